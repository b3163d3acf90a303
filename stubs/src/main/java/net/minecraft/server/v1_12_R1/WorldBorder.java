// Stand-in for the Minecraft 1.12.2 server internals (net.minecraft.server.v1_12_R1.WorldBorder):
// a world border's centre, size, transition and warnings.
package net.minecraft.server.v1_12_R1;

import org.bukkit.craftbukkit.nms.StandInWorldBorder;

public class WorldBorder extends StandInWorldBorder {

    public WorldServer world;
}
