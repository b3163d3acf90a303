// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.WorldBorder): centre, size, the size it
// is moving to, and the warning distance and time.
package net.minecraft.server.v1_16_R3;

import org.bukkit.craftbukkit.nms.StandInWorldBorder;

public class WorldBorder extends StandInWorldBorder {

    public WorldServer world;
}
