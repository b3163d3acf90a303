// Stand-in for the server internals of this version (net.minecraft.server.v1_11_R1.ItemStack): the server's copy of an
// item, here the Bukkit item it was made from and its tag compound.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.nms.StandInItemHandle;

public final class ItemStack extends StandInItemHandle<NBTTagCompound> {

    public ItemStack(org.bukkit.inventory.ItemStack original) {
        super(original, NBTTagCompound::new);
    }

    @Override
    public void setTag(NBTTagCompound tag) {
        super.setTag(tag);
    }
}
