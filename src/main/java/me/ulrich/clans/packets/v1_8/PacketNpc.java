/*
 * Spawns ender crystals on a 1.8 server by creating the internal entity directly and adding it to
 * the world with a custom spawn reason. The crystals are tracked in two parallel registries, one
 * of entities and one of UUIDs. Checking, single removal and bulk removal work from the entity
 * list, and onDisable clears every registered crystal from the world.
 */
package me.ulrich.clans.packets.v1_8;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import net.minecraft.server.v1_8_R3.EntityEnderCrystal;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

/** @noinspection ALL */
@SuppressWarnings("SameParameterValue")
public class PacketNpc implements Npc
{
	/**
	 * Holds the Bukkit wrappers of spawned crystals; contains, using the wrapper's equals, decides
	 * what counts as registered.
	 */
	private List<Entity> registeredNpcs = new ArrayList<>();
	private List<UUID> registeredUuids = new ArrayList<>();

	@Override
	public void onDisable()
	{
		removeAllRegistred();
	}

	@Override
	public boolean hasRegistred(Entity e)
	{
		try
		{
			// Any exception from the lookup is treated as not registered.
			if(!getRegstredNpc().contains(e)) return false;
			return true;
		} catch (Exception e1)
		{
			return false;
		}
	}

	@Override
	public Entity spawnEnderCrystal(Location loc, String name)
	{
		try
		{
			Location location = new Location(loc.getWorld(), loc.getX(), loc.getY(), loc.getZ());
			EntityEnderCrystal nmsCrystal = new EntityEnderCrystal(((CraftWorld)loc.getWorld()).getHandle());
			// Coordinates are floored to whole blocks, so x 10.7 becomes 10 and x -0.5 becomes -1;
			// yaw and pitch are 0.
			nmsCrystal.setLocation(location.getBlockX(), location.getBlockY(), location.getBlockZ(), 0, 0);
			// The UUID is recorded before the entity joins the world; the wrapper is added to the
			// entity list only after addEntity returns.
			getRegstredUUIDNpc().add(nmsCrystal.getUniqueID());
			((CraftWorld)loc.getWorld()).getHandle().addEntity(nmsCrystal, CreatureSpawnEvent.SpawnReason.CUSTOM);
			// The Bukkit wrapper is what callers receive and what the entity list stores.
			CraftEntity enderCrystal = nmsCrystal.getBukkitEntity();
			getRegstredNpc().add(enderCrystal);
			return enderCrystal;
		}catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when spawning threw; the stack trace has already been printed.
		return null;
	}


	@Override
	public boolean deSpawnRegistred(Entity e)
	{
		try
		{
			// Only registered entities are removed, from the world and from both lists.
			if(getRegstredNpc().contains(e)) {
				// Removes the entity from the world first, then from both registries; exceptions
				// are swallowed and give false.
				e.remove();
				getRegstredNpc().remove(e);
				getRegstredUUIDNpc().remove(e.getUniqueId());
				return true;
			}

		}catch (Exception e1) {}

		return false;
	}

	@Override
	public void removeAllRegistred()
	{
		// Removes the entities from the world, then clears both lists.
		for(int i = 0; i < getRegstredNpc().size(); i++)
		{
			// Entities stay in the list during this loop, so the indices stay valid until the
			// clear below.
			getRegstredNpc().get(i).remove();
		}
		getRegstredNpc().clear();
		getRegstredUUIDNpc().clear();
	}

	@Override
	public List<Entity> getRegstredNpc()
	{
		return registeredNpcs;
	}

	/**
	 * Puts the caller's list in place as the live registry.
	 */
	public void setRegisteredNpcs(List<Entity> registeredNpcs)
	{
		this.registeredNpcs = registeredNpcs;
	}

	@Override
	public List<UUID> getRegstredUUIDNpc()
	{
		return registeredUuids;
	}

	public void setRegisteredUuids(List<UUID> registeredUuids)
	{
		this.registeredUuids = registeredUuids;
	}
}
