package it.telderen.ColorAPI;

import org.bukkit.ChatColor;

public class ColorAPI {
    /*
     * This is the usual way to cast the '&' in a colored string;
     */
    public static String formatString(String text){
        // Only '&' followed by a valid code character becomes '§'.
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
