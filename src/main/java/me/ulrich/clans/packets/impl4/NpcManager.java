/*
 * Spawns end crystals through the server's internal classes and tracks them in two lists. One list
 * holds the entities and the other holds their UUIDs, and both are filled and emptied together.
 * onDisable removes every tracked crystal from the world. The getters hand out the live lists, and
 * the setters replace them, so outside changes go straight into this shared state.
 */
package me.ulrich.clans.packets.impl4;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import net.minecraft.server.v1_15_R1.EntityEnderCrystal;
import net.minecraft.server.v1_15_R1.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_15_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class NpcManager implements Npc {
	
	/**
	 * Bukkit views of the spawned crystals. deSpawnRegistred and hasRegistred look entities up
	 * here.
	 */
	private List<Entity> regstredNpc;
	
	/**
	 * UUIDs of the spawned crystals, added and removed alongside the entities in the list above.
	 */
	private List<UUID> regstredUUIDNpc;
	
	public NpcManager() {
		this.regstredNpc = new ArrayList<Entity>();
		this.regstredUUIDNpc = new ArrayList<UUID>();
	}
	
	public void onDisable() {
		removeAllRegistred();
	}
	
	/**
	 * Check if the Entity is registred
	 */
	public boolean hasRegistred(Entity entity) {
		// Any exception during the lookup is swallowed, and the result is false.
		try {
			if (getRegstredNpc().contains(entity)) {
				return true;
			}
		} catch (Exception e) {
			
		}
		return false;
	}
	
	/**
	 * Spawn an End Crystal
	 */
	public Entity spawnEnderCrystal(Location loc, String name) {
		try {

			EntityTypes<EntityEnderCrystal> crystalType = EntityTypes.END_CRYSTAL;

			// The location is copied, and only its block coordinates are used below, so the
			// crystal sits at whole-number x, y, z with zero yaw and pitch.
			Location bLoc = new Location(loc.getWorld(), loc.getX(), loc.getY(), loc.getZ());

            EntityEnderCrystal enderCrystal = new EntityEnderCrystal(crystalType, ((CraftWorld)loc.getWorld()).getHandle());
          
            enderCrystal.setShowingBottom(false);
          
            enderCrystal.setLocation(bLoc.getBlockX(), bLoc.getBlockY(), bLoc.getBlockZ(), 0, 0);
    
            // The UUID is recorded before the crystal enters the world. If addEntity throws, the
            // UUID stays listed while the entity list is not updated, and the method returns null.
            getRegstredUUIDNpc().add(enderCrystal.getUniqueID());
    
            ((CraftWorld)loc.getWorld()).getHandle().addEntity(enderCrystal, CreatureSpawnEvent.SpawnReason.CUSTOM);
            
            CraftEntity craftEntity = enderCrystal.getBukkitEntity();
            getRegstredNpc().add(craftEntity);
      
            return craftEntity;
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;

	}
	
	/**
	 * DeSpawn an registred entity
	 */
	public boolean deSpawnRegistred(Entity entity) {
		// An entity that is not registered is left alone, and the result is false.
		try {
			// A registered entity leaves the world and both lists, and the result is true.
			if (getRegstredNpc().contains(entity)) {
				entity.remove();
				getRegstredNpc().remove(entity);
				getRegstredUUIDNpc().remove(entity.getUniqueId());
				return true;
			}
		} catch (Exception e) {
			
		}
		return false;
	}
	
	/**
	 * Remove all registred entities
	 */
	public void removeAllRegistred() {
		// Removes the entities from the world, then clears both lists.
		for (int i = 0; i < getRegstredNpc().size(); i++) {
			getRegstredNpc().get(i).remove();
		}
		getRegstredNpc().clear();
		getRegstredUUIDNpc().clear();
		
	}
	
	public List<Entity> getRegstredNpc() {
		return regstredNpc;
	}
	
	public void setRegstredNpc(List<Entity> regstredNpc) {
		this.regstredNpc = regstredNpc;
	}
	
	public List<UUID> getRegstredUUIDNpc() {
		return regstredUUIDNpc;
	}
	
	public void setRegstredUUIDNpc(List<UUID> regstredUUIDNpc) {
		this.regstredUUIDNpc = regstredUUIDNpc;
	}

	
	
}
