/*
 * Stand-in for the game server's API (Bukkit), written from what this plug-in calls; the real API
 * is not served by any registry here. See README.md.
 */
package org.bukkit.entity;

import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private final Server server;
    private final Set<String> permissions;
    private boolean allowFlight;
    private boolean flying;
    private GameMode gameMode = GameMode.SURVIVAL;
    private double maxHealth = 20;
    private double health = 20;
    private float saturation = 5;
    private Location location;

    public Player(Server server, String name, Location location, String... permissions) {
        super(name);
        this.server = server;
        this.location = location;
        this.permissions = Set.of(permissions);
    }

    public Server getServer() {
        return server;
    }

    public String getDisplayName() {
        return getName();
    }

    /**
     * Only the nodes given at join count here, while Bukkit's Player also grants nodes through
     * operator status and permission defaults.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    /** A chat component arrives as its legacy text. */
    public void sendMessage(BaseComponent component) {
        sendMessage(component.toLegacyText());
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        if (flying && !allowFlight) {
            throw new IllegalArgumentException(getName() + " is not allowed to fly");
        }
        this.flying = flying;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("health must be between 0 and " + maxHealth + ", not " + health);
        }
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    /** Health above the new maximum comes down to it. */
    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
        health = Math.min(health, maxHealth);
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * This always moves the player and returns true; in Bukkit a teleport can be refused, for
     * example when its event is cancelled.
     */
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }
}
