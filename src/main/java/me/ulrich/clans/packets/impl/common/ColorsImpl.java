/*
 * Converts '&' color codes, as in "&aHi", into Bukkit's chat color codes.
 */
package me.ulrich.clans.packets.impl.common;

import me.ulrich.clans.packets.interfaces.Colors;

import org.bukkit.ChatColor;

public class ColorsImpl implements Colors {
    @Override
    public String addColor(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }
}
