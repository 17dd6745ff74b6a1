/*
 * Switches the player who runs it between creative and survival. Any mode other than creative,
 * such as adventure, goes to creative, and creative goes back to survival. Messages and the
 * permission node come from the GAMEMODE config section, and the message is sent just before the
 * mode changes.
 */
package it.telderen.commands;

import it.telderen.essenziale.ColorAPI;
import it.telderen.essenziale.Essenziale;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class GamemodeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, String[] args) {
        if (!(sender instanceof Player)){
            // Console senders get no reply here, unlike the other commands, which send
            // CONSOLE.Error.
            return true;
        }else {
            Player player = (Player)sender;
            if (player.hasPermission(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("GAMEMODE.Permission")))) {
                if (player.getGameMode() != GameMode.CREATIVE) {
                    player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("GAMEMODE.Enabled")));
                    player.setGameMode(GameMode.CREATIVE);
                } else {
                    player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("GAMEMODE.Disabled")));
                    player.setGameMode(GameMode.SURVIVAL);
                }
                return true;
            }
            // Reached only when the permission check fails, since the permitted branch returns
            // first.
            player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("GAMEMODE.Error")));
        }
        return true;
    }
}
