// Stand-in for the v1_12_R1 server's material table (org.bukkit.craftbukkit.v1_12_R1.util.CraftMagicNumbers): one server
// block per Bukkit material, both ways.
package org.bukkit.craftbukkit.v1_12_R1.util;

import net.minecraft.server.v1_12_R1.Block;

import org.bukkit.Material;
import org.bukkit.craftbukkit.nms.StandInMaterialTable;

public final class CraftMagicNumbers {

    private static final StandInMaterialTable<Block> TABLE = new StandInMaterialTable<>(Block::new);

    private CraftMagicNumbers() {
    }

    public static Block getBlock(Material material) {
        return TABLE.getBlock(material);
    }

    public static Material getMaterial(Block block) {
        return TABLE.getMaterial(block);
    }
}
