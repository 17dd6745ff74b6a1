/*
 * Stand-in for the game server's API (Bukkit), written from what this plug-in calls; the real API
 * is not served by any registry here. See README.md.
 */
package org.bukkit.command;

public interface CommandExecutor {

    /**
     * @return false to have the sender shown the command's usage.
     */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
