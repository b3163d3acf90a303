// Stand-in for the server's item factory (CraftItemFactory): the meta that fits a material, a head meta for player
// heads, a banner meta for banners, else the running version's CraftMetaItem.
package org.bukkit.craftbukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInItemFactory implements ItemFactory {

    @Override
    public ItemMeta getItemMeta(Material material) {
        if (material == null || material == Material.AIR) {
            return null;
        }
        if (material == Material.PLAYER_HEAD || material == Material.SKULL_ITEM) {
            return new StandInMetaSkull(material);
        }
        if (material == Material.BANNER || material.name().endsWith("_BANNER")) {
            return new StandInMetaBanner(material);
        }
        try {
            return (ItemMeta) Class.forName(Bukkit.getServer().getClass().getPackage().getName() + ".inventory.CraftMetaItem")
                    .getConstructor(Material.class).newInstance(material);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No item meta for this server version", e);
        }
    }
}
