// Stand-in for what every version's server item (net.minecraft.server.<v>.ItemStack, 1.8 to 1.13) does: the server's
// copy of an item, here the Bukkit item it was made from and its tag compound. Each of those versions' class extends
// it and declares setTag with its own NBTTagCompound, as menu libraries look it up by reflection.
package org.bukkit.craftbukkit.nms;

import java.util.Map;
import java.util.function.Supplier;

import org.bukkit.craftbukkit.inventory.StandInNbt;

public abstract class StandInItemHandle<T extends StandInNbtCompound> {

    private final org.bukkit.inventory.ItemStack item;
    private T tag;

    /** Made by CraftItemStack.asNMSCopy: the item without its custom tags, which go into a compound (if any). */
    protected StandInItemHandle(org.bukkit.inventory.ItemStack original, Supplier<T> compound) {
        this.item = StandInNbt.withTags(original, null);
        Map<String, Object> tags = StandInNbt.tagsOf(original);
        if (tags != null) {
            tag = compound.get();
            tag.map.putAll(tags);
        }
    }

    public boolean hasTag() {
        return tag != null;
    }

    public T getTag() {
        return tag;
    }

    public void setTag(T tag) {
        this.tag = tag;
    }

    /** Made by CraftItemStack.asBukkitCopy: the item with the compound's tags as its custom tags. */
    public org.bukkit.inventory.ItemStack bukkitCopy() {
        return StandInNbt.withTags(item, tag == null ? null : tag.map);
    }
}
