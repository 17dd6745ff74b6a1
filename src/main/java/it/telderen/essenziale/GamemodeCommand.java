/*
 * Toggles the calling player between Creative and Survival when they hold the permission named at
 * GAMEMODE.Permission in the plugin config, replying with the matching GAMEMODE messages from that
 * config.
 */
package it.telderen.essenziale;

import static it.telderen.ColorAPI.ColorAPI.formatString;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class GamemodeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, String[] args) {
        // Console and other non-player senders are dropped silently here, with no reply, unlike
        // the other commands.
        if (!(sender instanceof Player)){
            return true;
        }else{
            Player player = (Player) sender;
            if (player.hasPermission(formatString(Essenziale.getInstance().getConfig().getString("GAMEMODE.Permission")))) {
                // Any mode other than Creative, such as Adventure or Spectator, counts as off and
                // goes to Creative; only Creative goes back to Survival.
                if (player.getGameMode() != GameMode.CREATIVE) {
                    player.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("GAMEMODE.Enabled")));
                    player.setGameMode(GameMode.CREATIVE);
                } else {
                    player.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("GAMEMODE.Disabled")));
                    player.setGameMode(GameMode.SURVIVAL);
                }
                return true;
            }
            player.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("GAMEMODE.Error")));
        }
        return true;
    }
}
