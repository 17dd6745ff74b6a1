/*
 * Converts ampersand color codes in text into chat color codes.
 */
package it.telderen.essenziale;

import org.bukkit.ChatColor;

public class ColorAPI {
    public static String formatString(String text){
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
