/*
 * Restores health and saturation for the player who runs it, or for another online player named as
 * the only argument. Arguments are checked in order: two or more give HEAL.IncorrectUsage before
 * any permission check, none heals the sender, and one heals the named target. Both paths use the
 * same HEAL.Permission node.
 */
package it.telderen.commands;

import it.telderen.essenziale.ColorAPI;
import it.telderen.essenziale.Essenziale;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("CONSOLE.Error")));
            return true;
        }
        Player player = (Player) sender;
        // For example, /heal a b stops here even for a player without permission.
        if (args.length >= 2) {
            player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("HEAL.IncorrectUsage")));
            return true;
        }
        if (args.length == 0){
            if(player.hasPermission(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("HEAL.Permission")))) {
                // Health goes to the player's own maximum; saturation is set to 20.
                player.setHealth(player.getMaxHealth());
                player.setSaturation(20);
                player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("HEAL.Msg")));
            }
        }else {
            // Without permission, both the self-heal and the targeted heal end with no reply.
            if (!player.hasPermission(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("HEAL.Permission")))) {
                return true;
            }
            // Here args.length is always 1, since 0 and 2 or more were handled above.
            // getPlayerExact needs the full name, so a partial name falls through to
            // PlayerNotFound.
            if (args.length == 1 && Bukkit.getPlayerExact(args[0]) != null) {
                Player targetPlayer = Bukkit.getPlayerExact(args[0]);
                targetPlayer.setHealth(targetPlayer.getMaxHealth());
                targetPlayer.setSaturation(20);

                // The sender sees the target's display name in place of %player%, and the target
                // gets the same HEAL.Msg as a self-heal.
                player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("HEAL.Msg2")).replace("%player%", targetPlayer.getDisplayName()));
                targetPlayer.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("HEAL.Msg")));
                return true;
            }
            player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("HEAL.PlayerNotFound")));
        }
        return true;
    }
}
