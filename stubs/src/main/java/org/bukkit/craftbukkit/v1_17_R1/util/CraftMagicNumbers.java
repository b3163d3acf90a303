// Stand-in for the v1_17_R1 server's material table (org.bukkit.craftbukkit.v1_17_R1.util.CraftMagicNumbers): one
// server block per Bukkit material, both ways.
package org.bukkit.craftbukkit.v1_17_R1.util;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

import org.bukkit.Material;

public final class CraftMagicNumbers {

    private static final Map<Material, Block> BLOCKS = new EnumMap<>(Material.class);
    private static final Map<Block, Material> MATERIALS = new HashMap<>();

    private CraftMagicNumbers() {
    }

    public static synchronized Block getBlock(Material material) {
        return BLOCKS.computeIfAbsent(material, key -> {
            Block block = new Block();
            MATERIALS.put(block, key);
            return block;
        });
    }

    public static synchronized Material getMaterial(Block block) {
        return MATERIALS.get(block);
    }
}
