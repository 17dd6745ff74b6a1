/*
 * Stand-in for the game server's API (Bukkit), written from what this plug-in calls; the real API
 * is not served by any registry here. See README.md.
 */
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    FileConfiguration getConfig();

    void reloadConfig();
}
