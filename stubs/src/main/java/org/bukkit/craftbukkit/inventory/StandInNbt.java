// Stand-in for the server's item NBT (net.minecraft.server.<v>.ItemStack and NBTTagCompound, CraftItemStack) on
// the versions before persistent data (1.8 to 1.13): an item's custom tags travel between the Bukkit item (its meta's
// unhandled tags) and the server item (its tag compound). Each version's classes keep their names and delegate here.
package org.bukkit.craftbukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class StandInNbt {

    private StandInNbt() {
    }

    /** The custom tags of a Bukkit item. */
    public static Map<String, Object> tagsOf(ItemStack item) {
        if (item == null || !item.hasItemMeta()) {
            return null;
        }
        Map<String, Object> tags = ((StandInItemMeta) item.getItemMeta()).getUnhandledTags();
        return tags.isEmpty() ? null : new LinkedHashMap<>(tags);
    }

    /** A copy of a Bukkit item whose custom tags are the given ones. */
    public static ItemStack withTags(ItemStack item, Map<String, Object> tags) {
        ItemStack copy = item.clone();
        ItemMeta meta = copy.getItemMeta();
        if (meta == null) {
            return copy;
        }
        ((StandInItemMeta) meta).getUnhandledTags().clear();
        if (tags != null) {
            ((StandInItemMeta) meta).getUnhandledTags().putAll(tags);
        }
        copy.setItemMeta(meta);
        return copy;
    }
}
