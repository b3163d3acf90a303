// Stand-in for CraftBukkit of this version (org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack): copies an item
// between Bukkit and the server, custom tags included.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {

    private CraftItemStack() {
    }

    public static net.minecraft.server.v1_11_R1.ItemStack asNMSCopy(ItemStack original) {
        return new net.minecraft.server.v1_11_R1.ItemStack(original);
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_11_R1.ItemStack original) {
        return original.bukkitCopy();
    }
}
