/*
 * Toggles flight for the player who runs it, using getAllowFlight as the current state. If flight
 * is off, it is allowed and the player starts flying; if it is on, both are turned off. The
 * permission node and all messages come from the FLY section of the config, each passed through
 * ColorAPI.formatString.
 */
package it.telderen.commands;

import it.telderen.essenziale.ColorAPI;
import it.telderen.essenziale.Essenziale;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("CONSOLE.Error")));
            return true;
        }
        Player player = (Player) sender;
        // The node name itself is read from the config on every call.
        if (player.hasPermission(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("FLY.Permission")))) {
            if(!player.getAllowFlight()) {
                // Flight must be allowed before setFlying(true), since Bukkit refuses to make a
                // player fly without it.
                player.setAllowFlight(true);
                player.setFlying(true);
                player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("FLY.Enabled")));
            }else {
                player.setAllowFlight(false);
                player.setFlying(false);
                player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("FLY.Disabled")));
            }
        }else {
            player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("FLY.Error")));
        }
            return true;
    }
}
