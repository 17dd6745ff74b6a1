/*
 * Shows the plugin's command list to a player holding the essenziale.commands node. Console
 * senders get the CONSOLE.Error text from the plugin config instead. Players without the node get
 * a version banner and a missing-permission notice.
 */
package it.telderen.commands;

import it.telderen.essenziale.ColorAPI;
import it.telderen.essenziale.Essenziale;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class EssenzialeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("CONSOLE.Error")));
            return true;
        }
        Player player = (Player) sender;
        // Unlike the other commands, this node is written in code rather than read from the
        // config, so editing the config does not change it.
        if(player.hasPermission("essenziale.commands")) {
            player.sendMessage("");
            player.sendMessage("§2§l» §a§lEssenziale §8- §fComandi ");
            player.sendMessage("");
            player.sendMessage("§8» §a/essreload §8- §fUsalo per riavviare il plugin!");

            player.sendMessage("§8» §a/fly §8- §fUsalo per attivare la modalità Volo!");
            player.sendMessage("§8» §a/gmc §8- §fUsalo per attivare la modalità Creativa!");

            player.sendMessage("§8» §a/heal §8- §fUsalo per curarti!");
            player.sendMessage("§8» §a/tp §8- §fUsalo per usare il tp!");
            player.sendMessage("");
        }else {
            sender.sendMessage("§2§l» §a§lEssenziale §7(( 1.0-SNAPSHOT )) §7§oby Sviluppatore");
            sender.sendMessage("§cTi manca il seguente permesso: essenziale.commands");
        }
        // Returning true on every path stops Bukkit from printing the command's usage text.
        return true;
    }
}
