// Stand-in for the server internals of this version (net.minecraft.server.v1_9_R2.NBTTagCompound): named tag values.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.nms.StandInNbtCompound;

public class NBTTagCompound extends StandInNbtCompound {
}
