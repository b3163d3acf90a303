// Stand-in for a world of the v1_16_R2 server (org.bukkit.craftbukkit.v1_16_R2.CraftWorld): the Bukkit world, with
// the server's own world behind it (getHandle).
package org.bukkit.craftbukkit.v1_16_R2;

import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.craftbukkit.StandInWorld;

public class CraftWorld extends StandInWorld {

    private final WorldServer world = new WorldServer(this);

    public CraftWorld(String name) {
        super(name);
    }

    public WorldServer getHandle() {
        return world;
    }
}
