// Stand-in for a spawner's snapshot (org.bukkit.block.CreatureSpawner). Each version's
// org.bukkit.craftbukkit.<v>.block.CraftCreatureSpawner extends it.
package org.bukkit.craftbukkit.block;

import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;

public class StandInCreatureSpawner extends StandInBlockState implements CreatureSpawner {

    private int delay;
    private EntityType spawnedType;

    public StandInCreatureSpawner(StandInBlock block) {
        super(block);
        this.delay = block.delay;
        this.spawnedType = block.spawnedType;
    }

    @Override
    public int getDelay() {
        return delay;
    }

    @Override
    public void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public EntityType getSpawnedType() {
        return spawnedType;
    }

    @Override
    public void setSpawnedType(EntityType creatureType) {
        spawnedType = creatureType;
    }

    @Override
    public String getCreatureTypeName() {
        return spawnedType.getName();
    }

    @Override
    public boolean update() {
        // Writes back and returns true even if the block is no longer a spawner; Bukkit then
        // returns false.
        super.update();
        block.delay = delay;
        block.spawnedType = spawnedType;
        return true;
    }
}
