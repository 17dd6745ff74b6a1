/*
 * Reloads the plugin config for a player holding the RELOAD.Permission node, after first sending a
 * clickable confirmation built from BungeeCord chat components. Console senders get CONSOLE.Error,
 * and players without the node get RELOAD.Error.
 */
package it.telderen.commands;

import it.telderen.essenziale.ColorAPI;
import it.telderen.essenziale.Essenziale;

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
     * Captured once when the executor is created, so Essenziale.getInstance() must already return
     * the plugin by then.
     */
    Plugin plugin = Essenziale.getInstance();

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, String[] args){
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("CONSOLE.Error")));
            return true;
        }
        Player player = (Player) sender;
        if (player.hasPermission(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("RELOAD.Permission")))) {
            final TextComponent message = new TextComponent("§aPlugin reloddato!");
            message.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "§aPlugin reloddato."));
            // A component holds only one click event, so this replaces the suggestion set on the
            // line above, and clicking the message runs /essenziale.
            message.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/essenziale"));
            message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§aPlugin reloddato con successo!").create()));
            player.sendMessage(message);
            // The confirmation is sent before the reload, and the permission check above used the
            // old config values.
            plugin.reloadConfig();
        }else {
            player.sendMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("RELOAD.Error")));
        }
        return true;
    }
}
