// Stand-in for what every version's server item (net.minecraft.server.<v>.ItemStack, 1.8 to 1.13) does: the server's
// copy of an item, here the Bukkit item it was made from and its tag compound. Each of those versions' class extends
// it and declares setTag with its own NBTTagCompound, as menu libraries look it up by reflection.
package org.bukkit.craftbukkit.nms;

import java.util.Map;
import java.util.function.Supplier;

public abstract class StandInItemHandle<T extends StandInNbtCompound> {

    private final org.bukkit.inventory.ItemStack item;
    private T tag;

    /** Made by CraftItemStack.asNMSCopy: the item and a compound of its tags, none when tags is null. */
    protected StandInItemHandle(org.bukkit.inventory.ItemStack item, Map<String, Object> tags, Supplier<T> compound) {
        this.item = item;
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

    /** Read by CraftItemStack.asBukkitCopy. */
    public Map<String, Object> tags() {
        return tag == null ? null : tag.map;
    }

    public org.bukkit.inventory.ItemStack bukkit() {
        return item;
    }
}
