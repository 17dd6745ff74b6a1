/*
 * Replaces the server's join and quit broadcast messages with text from the config when
 * QUITANDJOIN.Option is true, substituting %player% with the player's name and then translating
 * ampersand color codes.
 */
package it.telderen.listeners;

import it.telderen.essenziale.ColorAPI;
import it.telderen.essenziale.Essenziale;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinAndQuitListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event){
        Player player = event.getPlayer();
        // Read on each event, so reloaded config values apply immediately. When disabled or absent,
        // getBoolean gives false and the default message stays.
        if(Essenziale.getInstance().getConfig().getBoolean("QUITANDJOIN.Option")) {
            // With the option on, the Join and Quit keys must exist, because the string from
            // getString goes straight into replace.
            event.setJoinMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("QUITANDJOIN.Join").replace("%player%", player.getName())));
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event){
        Player player = event.getPlayer();
        if(Essenziale.getInstance().getConfig().getBoolean("QUITANDJOIN.Option")) {
            // For example, "&e%player% left" for a player named Steve becomes "Steve left" in
            // yellow.
            event.setQuitMessage(ColorAPI.formatString(Essenziale.getInstance().getConfig().getString("QUITANDJOIN.Quit").replace("%player%", player.getName())));
        }
    }
}
