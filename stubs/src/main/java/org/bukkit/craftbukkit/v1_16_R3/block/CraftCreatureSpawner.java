// Stand-in for a spawner's state on the v1_16_R3 server (org.bukkit.craftbukkit.v1_16_R3.block.CraftCreatureSpawner).
package org.bukkit.craftbukkit.v1_16_R3.block;

import org.bukkit.craftbukkit.block.StandInBlock;
import org.bukkit.craftbukkit.block.StandInCreatureSpawner;

public class CraftCreatureSpawner extends StandInCreatureSpawner {

    public CraftCreatureSpawner(StandInBlock block) {
        super(block);
    }
}
