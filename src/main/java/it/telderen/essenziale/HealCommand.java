/*
 * Restores the calling player's health to their maximum and sets saturation to 20, guarded by the
 * permission read from HEAL.Permission. The replies and the console refusal all come from the
 * plugin config.
 */
package it.telderen.essenziale;

import static it.telderen.ColorAPI.ColorAPI.formatString;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("CONSOLE.Error")));
            return true;
        } else {
            Player player = (Player) sender;
            // The permission node is looked up in the config on every call, so a changed value
            // applies after a reload.
            if (player.hasPermission(formatString(Essenziale.getInstance().getConfig().getString("HEAL.Permission")))) {
                // Health goes to the player's own maximum; Bukkit rejects values above it.
                player.setHealth(player.getMaxHealth());
                // Only saturation is set here, and the food level is left as it was.
                player.setSaturation(20);
                player.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("HEAL.Msg")));
            } else {
                player.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("HEAL.Error")));
            }
        }
        return true;
    }
}
