/*
 * Stand-in for the game server that hosts the plug-in: it loads the plug-in's jar, enables it, and
 * plays the part of players and the console from lines typed on standard input. See README.md.
 */
package it.telderen.stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Takes the plug-in jar's path, then reads lines:
 * <pre>
 * join &lt;name&gt; [permission ...]
 * quit &lt;name&gt;
 * damage &lt;name&gt; &lt;amount&gt;
 * maxhealth &lt;name&gt; &lt;amount&gt;
 * status &lt;name&gt;
 * &lt;name&gt; /&lt;command&gt; [args ...]
 * console /&lt;command&gt; [args ...]
 * </pre>
 */
public final class ServerMain {

    private ServerMain() {
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        Bukkit.setServer(server);
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ServerMain.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        // The main class named in plugin.yml is built and enabled directly, with none of the
        // description checks the game server makes before it loads a plug-in.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split(" +");
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "join" -> server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
                    case "quit" -> server.quit(server.getPlayerExact(words[1]));
                    case "damage" -> {
                        Player player = server.getPlayerExact(words[1]);
                        player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(words[2])));
                    }
                    case "maxhealth" -> server.getPlayerExact(words[1]).setMaxHealth(Double.parseDouble(words[2]));
                    case "status" -> {
                        Player player = server.getPlayerExact(words[1]);
                        System.out.println(player.getName() + ": gameMode " + player.getGameMode() + ", allowFlight " + player.getAllowFlight()
                                + ", flying " + player.isFlying() + ", health " + player.getHealth() + ", saturation " + player.getSaturation()
                                + ", " + player.getLocation());
                    }
                    default -> {
                        CommandSender sender = words[0].equals("console") ? server.getConsoleSender() : server.getPlayerExact(words[0]);
                        String command = line.trim().substring(words[0].length()).trim();
                        if (sender == null || !command.startsWith("/")) {
                            System.out.println("Not understood: " + line);
                        } else {
                            server.dispatchCommand(sender, command.substring(1));
                        }
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        plugin.onDisable();
    }
}
