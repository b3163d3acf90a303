// Stand-in for the server internals of this version (net.minecraft.server.v1_8_R3.NBTTagCompound): named tag values.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.nms.StandInNbtCompound;

public class NBTTagCompound extends StandInNbtCompound {
}
