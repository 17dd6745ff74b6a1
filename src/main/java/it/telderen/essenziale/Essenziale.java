/*
 * Plugin entry point: on enable it stores a static reference to itself, writes the bundled default
 * config if none exists, and binds six commands and one event listener; on disable it clears that
 * reference. Other classes reach the config through getInstance, which returns null before enable
 * and after disable.
 */
package it.telderen.essenziale;

import it.telderen.commands.EssenzialeCommand;
import it.telderen.commands.FlyCommand;
import it.telderen.commands.GamemodeCommand;
import it.telderen.commands.HealCommand;
import it.telderen.commands.ReloadCommand;
import it.telderen.commands.TPCommand;
import it.telderen.listeners.JoinAndQuitListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class Essenziale extends JavaPlugin {

    private static Essenziale instance;

    public static Essenziale getInstance(){
        return instance;
    }

    @Override
    public void onEnable() {
        // Plugin startup logic
        getConfig();
        instance = this;
        saveDefaultConfig();
        getLogger().info("Essenziale Abilitato.");
        // Each name must be declared in the plugin descriptor, since getCommand returns null
        // otherwise and setExecutor would throw.
        getCommand("essenziale").setExecutor(new EssenzialeCommand());
        getCommand("essreload").setExecutor(new ReloadCommand());
        getCommand("fly").setExecutor(new FlyCommand());
        getCommand("gmc").setExecutor(new GamemodeCommand());
        getCommand("heal").setExecutor(new HealCommand());
        getCommand("tp").setExecutor(new TPCommand());
        getServer().getPluginManager().registerEvents(new JoinAndQuitListener(), this);
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        instance = null;
    }
}
