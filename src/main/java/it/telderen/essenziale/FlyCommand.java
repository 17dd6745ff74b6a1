/*
 * Toggles flight for the calling player, taking the allow-flight flag as the current state. The
 * permission node and every reply are read from the FLY section of the plugin config on each call,
 * so edited values apply once the config is reloaded.
 */
package it.telderen.essenziale;

import static it.telderen.ColorAPI.ColorAPI.formatString;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("CONSOLE.Error")));
            return true;
        } else {
            Player player = (Player) sender;
            if (player.hasPermission(formatString(Essenziale.getInstance().getConfig().getString("FLY.Permission")))) {
                // A player who may not fly is switched on, and one who already may is switched
                // off, whatever their actual flying state is.
                if (!player.getAllowFlight()) {
                    // Allow-flight is set before setFlying(true) because Bukkit refuses to put a
                    // player in flight while flight is not allowed.
                    player.setAllowFlight(true);
                    player.setFlying(true);
                    player.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("FLY.Enabled")));
                } else {
                    player.setAllowFlight(false);
                    player.setFlying(false);
                    player.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("FLY.Disabled")));
                }
            } else {
                player.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("FLY.Error")));
            }
        }
        return true;
    }
}
