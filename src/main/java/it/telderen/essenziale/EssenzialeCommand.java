/*
 * Shows a fixed help page listing /reload, /fly, /gmc and /heal to players holding
 * essenziale.commands, and a denial naming that permission to other players. Console senders get
 * the CONSOLE.Error text from the plugin config, colour-translated through formatString, while the
 * help lines themselves are hard-coded with section-sign colour codes.
 */
package it.telderen.essenziale;

import static it.telderen.ColorAPI.ColorAPI.formatString;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class EssenzialeCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, String[] args) {
        // Non-player senders are turned away here, so the cast to Player below cannot fail.
        if (!(sender instanceof Player)) {
            sender.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("CONSOLE.Error")));
            return true;
        } else {
            Player player = (Player) sender;
            if (player.hasPermission("essenziale.commands")) {
                player.sendMessage("§2§l» §a§lEssenziale §8- §fComandi ");
                player.sendMessage("");
                player.sendMessage("§8» §a/reload §8- §fUsalo per riavviare il plugin!");
                player.sendMessage("§8» §a/fly §8- §fUsalo per attivare la modalità Volo!");
                player.sendMessage("§8» §a/gmc §8- §fUsalo per attivare la modalità Creativa!");
                player.sendMessage("§8» §a/heal §8- §fUsalo per curarti!");
                player.sendMessage("");
                player.sendMessage("§2§l» §a§lEssenziale §8- §fComandi ");
            } else{
                sender.sendMessage("§2§l» §a§lEssenziale §7(( 1.0-SNAPSHOT )) §7§oby Kestrel");
                sender.sendMessage("§cTi manca il seguente permesso: essenziale.commands");
            }
        }
        // Returning true on every path keeps Bukkit from printing the command's usage text.
        return true;
    }
}
