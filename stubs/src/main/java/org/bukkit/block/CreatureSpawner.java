// Stand-in for the Bukkit API (org.bukkit.block.CreatureSpawner): the state of a spawner block.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public interface CreatureSpawner extends BlockState {

    int getDelay();

    void setDelay(int delay);

    EntityType getSpawnedType();

    void setSpawnedType(EntityType creatureType);

    @Deprecated
    String getCreatureTypeName();
}
