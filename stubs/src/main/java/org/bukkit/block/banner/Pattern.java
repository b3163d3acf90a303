// Stand-in for the Bukkit API (org.bukkit.block.banner.Pattern): one coloured layer of a banner.
package org.bukkit.block.banner;

import org.bukkit.DyeColor;

/**
 * Bukkit's Pattern implements ConfigurationSerializable, with serialize and a Map constructor.
 * This stub has neither.
 */
public class Pattern {

    private final DyeColor color;
    private final PatternType pattern;

    public Pattern(DyeColor color, PatternType pattern) {
        this.color = color;
        this.pattern = pattern;
    }

    public DyeColor getColor() {
        return color;
    }

    public PatternType getPattern() {
        return pattern;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Pattern && ((Pattern) obj).color == color && ((Pattern) obj).pattern == pattern;
    }

    @Override
    public int hashCode() {
        return color.hashCode() * 31 + pattern.hashCode();
    }

    @Override
    public String toString() {
        return pattern.getIdentifier() + ":" + color;
    }
}
