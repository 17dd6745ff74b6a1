/*
 * Stand-in for the game server's API (Bukkit), written from what this plug-in calls; the real API
 * is not served by any registry here. See README.md.
 */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Anyone who types commands: a player, or the console as this class itself. Every message received
 * is kept and printed as "[name] text".
 */
public class CommandSender {

    private final String name;
    private final List<String> messages = new ArrayList<>();

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    /** The messages received, oldest first. */
    public List<String> getMessages() {
        return messages;
    }
}
