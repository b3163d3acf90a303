/*
 * Translates between Bukkit dye colors and integer data values in both directions, using one
 * bidirectional map filled once when the class loads, with values running from 15 for white down
 * to 0 for black.
 */
package me.ulrich.clans.packets.dye;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import org.bukkit.DyeColor;

public class WoolDataMap
{

    /**
     * A BiMap refuses a value already bound to another key, so each of the 16 numbers must stay
     * unique or class loading fails.
     */
    private static final BiMap<DyeColor, Integer> colorToData = HashBiMap.create();

    static
    {
        colorToData.put( DyeColor.WHITE, 15 );
        colorToData.put( DyeColor.ORANGE, 14 );
        colorToData.put( DyeColor.MAGENTA, 13 );
        colorToData.put( DyeColor.LIGHT_BLUE, 12 );
        colorToData.put( DyeColor.YELLOW, 11 );
        colorToData.put( DyeColor.LIME, 10);
        colorToData.put( DyeColor.PINK, 9 );
        colorToData.put( DyeColor.GRAY, 8 );
        colorToData.put( DyeColor.LIGHT_GRAY, 7 );
        colorToData.put( DyeColor.CYAN, 6 );
        colorToData.put( DyeColor.PURPLE, 5 );
        colorToData.put( DyeColor.BLUE, 4 );
        colorToData.put( DyeColor.BROWN, 3 );
        colorToData.put( DyeColor.GREEN, 2 );
        colorToData.put( DyeColor.RED, 1 );
        colorToData.put( DyeColor.BLACK, 0 );
    }

    public static short toData(DyeColor color)
    {
        // A color with no entry makes get return null and shortValue throw; RED, for example,
        // gives 1.
        return colorToData.get( color ).shortValue();
    }

    public static DyeColor fromData(final int data)
    {
        // Reads the inverse view, so 15 returns WHITE and any number outside 0 to 15 returns null.
        return colorToData.inverse().get( data );
    }
}
