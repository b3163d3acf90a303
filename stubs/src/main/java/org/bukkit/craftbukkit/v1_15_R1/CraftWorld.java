// Stand-in for a world of the v1_15_R1 server (org.bukkit.craftbukkit.v1_15_R1.CraftWorld): the Bukkit world, with the
// server's own world behind it (getHandle).
package org.bukkit.craftbukkit.v1_15_R1;

import net.minecraft.server.v1_15_R1.WorldServer;

import org.bukkit.block.CreatureSpawner;
import org.bukkit.craftbukkit.StandInHandleWorld;
import org.bukkit.craftbukkit.block.StandInBlock;
import org.bukkit.craftbukkit.v1_15_R1.block.CraftCreatureSpawner;

public class CraftWorld extends StandInHandleWorld<WorldServer> {

    public CraftWorld(String name) {
        super(name, world -> new WorldServer((CraftWorld) world));
    }

    @Override
    public CreatureSpawner createSpawnerState(StandInBlock block) {
        return new CraftCreatureSpawner(block);
    }
}
