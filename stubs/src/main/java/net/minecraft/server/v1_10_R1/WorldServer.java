// Stand-in for the Minecraft 1.10.2 server internals (net.minecraft.server.v1_10_R1.WorldServer):
// the server side of a world; addEntity puts an entity into the Bukkit world.
package net.minecraft.server.v1_10_R1;

import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class WorldServer extends World {

    public WorldServer(CraftWorld world) {
        super(world);
    }

    public boolean addEntity(Entity entity, CreatureSpawnEvent.SpawnReason reason) {
        entity.world = this;
        getWorld().addEntity(entity.getBukkitEntity());
        return true;
    }

    public MinecraftServer getMinecraftServer() {
        return MinecraftServer.getServer();
    }
}
