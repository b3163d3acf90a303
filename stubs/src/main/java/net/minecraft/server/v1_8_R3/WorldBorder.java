// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.WorldBorder):
// a world border's centre, size, transition and warnings.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.nms.StandInWorldBorder;

public class WorldBorder extends StandInWorldBorder {

    public WorldServer world;
}
