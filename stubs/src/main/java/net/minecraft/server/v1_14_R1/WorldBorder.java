// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.WorldBorder):
// a world border's centre, size, transition and warnings.
package net.minecraft.server.v1_14_R1;

import org.bukkit.craftbukkit.nms.StandInWorldBorder;

public class WorldBorder extends StandInWorldBorder {

    public WorldServer world;
}
