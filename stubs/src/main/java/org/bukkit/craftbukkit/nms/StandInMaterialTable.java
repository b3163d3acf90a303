// Stand-in for what every version's material table (org.bukkit.craftbukkit.<v>.util.CraftMagicNumbers) does: one
// server block per Bukkit material, both ways. Each version's CraftMagicNumbers keeps one for its Block class.
package org.bukkit.craftbukkit.nms;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.bukkit.Material;

public final class StandInMaterialTable<B> {

    private final Map<Material, B> blocks = new EnumMap<>(Material.class);
    private final Map<B, Material> materials = new HashMap<>();
    private final Supplier<B> newBlock;

    public StandInMaterialTable(Supplier<B> newBlock) {
        this.newBlock = newBlock;
    }

    public synchronized B getBlock(Material material) {
        return blocks.computeIfAbsent(material, key -> {
            B block = newBlock.get();
            materials.put(block, key);
            return block;
        });
    }

    public synchronized Material getMaterial(B block) {
        return materials.get(block);
    }
}
