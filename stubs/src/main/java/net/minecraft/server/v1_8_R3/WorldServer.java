// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.WorldServer):
// the server side of a world; addEntity puts an entity into the Bukkit world.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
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
