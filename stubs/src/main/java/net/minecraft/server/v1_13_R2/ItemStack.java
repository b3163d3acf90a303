// Stand-in for the server internals of this version (net.minecraft.server.v1_13_R2.ItemStack): the server's copy of an
// item, here the Bukkit item it was made from and its tag compound.
package net.minecraft.server.v1_13_R2;

public final class ItemStack {

    final org.bukkit.inventory.ItemStack item;
    private NBTTagCompound tag;

    ItemStack(org.bukkit.inventory.ItemStack item, NBTTagCompound tag) {
        this.item = item;
        this.tag = tag;
    }

    public boolean hasTag() {
        return tag != null;
    }

    public NBTTagCompound getTag() {
        return tag;
    }

    public void setTag(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** Made by CraftItemStack.asNMSCopy. */
    public static ItemStack of(org.bukkit.inventory.ItemStack item, java.util.Map<String, Object> tags) {
        NBTTagCompound tag = null;
        if (tags != null) {
            tag = new NBTTagCompound();
            tag.map.putAll(tags);
        }
        return new ItemStack(item, tag);
    }

    /** Read by CraftItemStack.asBukkitCopy. */
    public java.util.Map<String, Object> tags() {
        return tag == null ? null : tag.map;
    }

    public org.bukkit.inventory.ItemStack bukkit() {
        return item;
    }
}
