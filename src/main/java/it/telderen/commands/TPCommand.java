package it.telderen.commands;

import it.telderen.essenziale.ColorAPI;
import it.telderen.essenziale.Essenziale;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Two args teleport the first named player to the second and need TP.Permission. One arg teleports
 * the sender to the named player and needs TP.Permission2. No args gets TP.IncorrectUsage.
 */
public class TPCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, Command command, String label, String[] args){
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("CONSOLE.Error")));
            return true;
        }
        Player player = (Player) sender;

        //* Il Giocatore ha il Permesso e vuole usare il tp su altri */
        if(player.hasPermission(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.Permission"))) && args.length == 2) {

            //* Il Giocatore inizia un tp ma non sa usare il comando */
            if(args.length != 2){
                return true;
            }

            if(args.length == 2 && Bukkit.getPlayerExact(args[0]) != null && Bukkit.getPlayerExact(args[1]) != null) {

                Player targetPlayer = player.getServer().getPlayer(args[0]);
                Player targetPlayer2 = player.getServer().getPlayer(args[1]);
                // The destination is the second player's location as it is at this moment, not a
                // spot that follows them later.
                Location targetPlayer2Location = targetPlayer2.getLocation();

                targetPlayer.teleport(targetPlayer2Location);

                // In Msg, %player% is the destination. In Msg2, %executor% is the teleported
                // player, not the sender, and %player% is the destination.
                targetPlayer.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.Msg").replace("%player%", targetPlayer2.getDisplayName())));
                player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.Msg2").replace("%executor%", targetPlayer.getDisplayName()).replace("%player%", targetPlayer2.getDisplayName())));
                return true;

                //* Ho utilizzato il comando nella maniera corretta */
            }else {
                player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.PlayerNotFound")));
                return true;
            }

        }else {
            // After TP.Error this falls through. Two args skip the self branch, so false is
            // returned and Bukkit also prints the usage.
            if(args.length == 2) {
                //* Il Giocatore non ha il Permesso e vuole usare il tp su altri */
                player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.Error")));
            }
        }

        //* Il Giocatore vuole usare il tp su se stesso */
        if(args.length == 1 || args.length == 0) {
            // Self-teleport uses a separate node, so a player can hold either permission without
            // the other.
            if (player.hasPermission(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.Permission2")))) {
                //* Il Giocatore usa bene il comando oppure no */
                if (args.length != 0) {
                    //* Il Giocatore ha usato bene il comando */
                    if (args.length == 1 && Bukkit.getPlayerExact(args[0]) != null) {
                        Player targetPlayer = player.getServer().getPlayer(args[0]);
                        Location targetPlayerLocation = targetPlayer.getLocation();

                        player.teleport(targetPlayerLocation);
                        player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.Msg3").replace("%player%", targetPlayer.getDisplayName())));
                        return true;
                        //* Il Giocatore non ha usato bene il comando */
                    } else {
                        player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.PlayerNotFound")));
                        return true;
                    }
                } else {
                    //* Il Giocatore ha usato male il comando */
                    player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.IncorrectUsage")));
                }
                //* Il Giocatore non ha il Permesso */
            } else {
                player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("TP.Error")));
            }
        }

        // Returning false makes Bukkit send the usage text from plugin.yml.
        return false;
    }
}
