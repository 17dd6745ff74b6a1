/*
 * Reloads the plugin's configuration for a player holding the permission named at
 * RELOAD.Permission, first sending them a clickable confirmation. The confirmation is a BungeeCord
 * text component whose hover shows a success tooltip and whose click runs /essenziale. Console
 * senders get CONSOLE.Error instead.
 */
package it.telderen.essenziale;

import static it.telderen.ColorAPI.ColorAPI.formatString;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.jetbrains.annotations.NotNull;

public class ReloadCommand implements CommandExecutor {
    /**
     * Captured once, when this executor is constructed, so Essenziale.getInstance() must already
     * return the running plugin at that point.
     */
    Plugin plugin = Essenziale.getInstance();

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("CONSOLE.Error")));
            return true;
        } else {
            Player player = (Player) sender;
            if (player.hasPermission(formatString(Essenziale.getInstance().getConfig().getString("RELOAD.Permission")))) {
                // reload configuration
                TextComponent message = new TextComponent("§aPlugin reloddato!");
                message.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "§aPlugin reloddato."));
                message.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/essenziale"));
                message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§aPlugin reloddato con successo!").create()));
                // The confirmation goes out before reloadConfig runs, and the permission check
                // above used the config as it was before this reload.
                player.sendMessage(message);
                plugin.reloadConfig();
            } else{
                player.sendMessage(formatString(Essenziale.getInstance().getConfig().getString("RELOAD.Error")));
            }
        }
        return true;
    }
}
