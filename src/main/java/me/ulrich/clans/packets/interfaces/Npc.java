/*
 * Declares management of registered entities: spawning a named ender crystal at a location,
 * listing, checking and despawning registered ones, and cleanup on disable.
 */
package me.ulrich.clans.packets.interfaces;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public interface Npc {

    void removeAllRegistred();
    boolean deSpawnRegistred(Entity npc);
    void onDisable();
    boolean hasRegistred(Entity npc);
    List<UUID> getRegstredUUIDNpc();

    Entity spawnEnderCrystal(Location l, String name);
    List<Entity> getRegstredNpc();
}
