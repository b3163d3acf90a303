/*
 * Spawns ender crystals through the Bukkit API and keeps them in two parallel registries, one of
 * entity objects and one of their UUIDs. spawnEnderCrystal adds to both lists, and
 * deSpawnRegistred and removeAllRegistred take from both. onDisable removes every registered
 * crystal from the world.
 */
package me.ulrich.clans.packets.fallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class BukkitNpc implements Npc
{
	/**
	 * Membership here, by the entity's equals, decides what hasRegistred and deSpawnRegistred
	 * accept; the UUID list is only kept alongside it.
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
			// Any exception during the lookup is reported as not registered.
			if (!getRegstredNpc().contains(e)) return false;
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
			World world = loc.getWorld();
			assert world != null;
			// A fresh Location is built from loc's world and coordinates, so loc itself is not
			// handed to the spawn call.
			EnderCrystal enderCrystal = (EnderCrystal) world.spawnEntity(new Location(loc.getWorld(), loc.getX(), loc.getY(), loc.getZ()), EntityType.ENDER_CRYSTAL);
			// The name is set with its tag hidden, gravity is off and the base plate is not drawn.
			enderCrystal.setCustomName(name);
			enderCrystal.setCustomNameVisible(false);
			enderCrystal.setGravity(false);
			enderCrystal.setInvulnerable(false);
			enderCrystal.setShowingBottom(false);
			// Both registries are filled only after every setting call has returned; any exception
			// prints its trace and yields null.
			getRegstredUUIDNpc().add(enderCrystal.getUniqueId());
			getRegstredNpc().add(enderCrystal);
			return enderCrystal;
		} catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean deSpawnRegistred(Entity entity)
	{
		try
		{
			// Only registered entities are removed, from the world and from both lists.
			if (getRegstredNpc().contains(entity))
			{
				// An exception here is swallowed and the method falls through to return false.
				entity.remove();
				getRegstredNpc().remove(entity);
				getRegstredUUIDNpc().remove(entity.getUniqueId());
				return true;
			}

		} catch (Exception e)
		{
		}

		return false;
	}

	@Override
	public void removeAllRegistred()
	{
		// Removes the entities from the world, then clears both lists.
		for (int i = 0; i < getRegstredNpc().size(); i++)
		{
			// Entities stay in the list until the clear below, so the index stays valid through
			// the loop.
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
	 * Replaces the list object itself, so the caller's list becomes the registry that later spawns
	 * and removals change.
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
