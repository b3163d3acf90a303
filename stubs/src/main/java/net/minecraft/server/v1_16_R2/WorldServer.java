// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.WorldServer): the world a CraftWorld wraps.
package net.minecraft.server.v1_16_R2;

import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class WorldServer extends World {

    public WorldServer(CraftWorld world) {
        super(world);
    }

    public WorldServer getMinecraftWorld() {
        return this;
    }

    public boolean addEntity(Entity entity, CreatureSpawnEvent.SpawnReason reason) {
        entity.world = this;
        getWorld().addEntity(entity.getBukkitEntity());
        return true;
    }
}
