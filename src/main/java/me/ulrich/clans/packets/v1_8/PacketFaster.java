/*
 * Block, spawner and command-map helpers for a 1.8 server that reach into server internals.
 * setBlock writes a block type straight into the internal world, and the two block-data methods
 * turn a material or an existing block into internal block data. Spawner methods go through block
 * state snapshots, and the command-map methods return the server's own map, either through the
 * server class or by reflection.
 */
package me.ulrich.clans.packets.v1_8;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.dye.ReflectionUtil;
import me.ulrich.clans.packets.interfaces.Faster;

import net.minecraft.server.v1_8_R3.BlockPosition;
import net.minecraft.server.v1_8_R3.IBlockData;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_8_R3.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

public class PacketFaster implements Faster
{
	@Override
	public boolean setBlock(Block b, Material m, boolean applyPhysics)
	{
		// update flags: 3 also updates neighbours, 2 only notifies clients
		((CraftWorld) b.getWorld()).getHandle().setTypeAndData(new BlockPosition(b.getX(), b.getY(), b.getZ()), CraftMagicNumbers.getBlock(m).getBlockData(), applyPhysics ? 3 : 2);
		// Always reports success; any failure surfaces as an exception from the casts or the world
		// call instead.
		return true;
	}

	public IBlockData materialToBlockData(Material m)
	{
		// Gives the default block data of m's block type.
		return CraftMagicNumbers.getBlock(m).getBlockData();
	}

	public IBlockData blockToBlockData(Block b)
	{
		// Reads the block data stored in the world at b's position, not from a snapshot.
		return ((CraftWorld) b.getWorld()).getHandle().getType(new BlockPosition(b.getX(), b.getY(), b.getZ()));
	}

	@Override
	public boolean fastSetSpawner(Block b, int entityId)
	{
		// The entity type is set on a state snapshot, and update() writes it back to the block.
		BlockState bs = b.getState();
		((CraftCreatureSpawner) bs).setSpawnedType(EntityType.fromId(entityId));
		bs.update();
		return true;
	}

	@Override
	public String fastGetSpawner(Block b)
	{
		// Reads the creature type name from a fresh state and upper-cases it; the cast throws
		// ClassCastException if b is not a spawner.
		return ((CraftCreatureSpawner) b.getState()).getCreatureTypeName().toUpperCase();
	}

	@Override
	public SimpleCommandMap getSimpleCommandMap()
	{
		// The running server must be the 1.8 server class for this cast to succeed.
		return ((CraftServer) Bukkit.getServer()).getCommandMap();
	}

	@Override
	public SimpleCommandMap getSimpleCommandMap(Clans main)
	{
		// Reads the server's commandMap field by reflection; when it is null, a new empty map is
		// created and a CommandMapListener is registered under main.
		CommandMap commandMap = (CommandMap) ReflectionUtil.getField(Bukkit.getServer(), "commandMap");
		if (commandMap == null)
		{
			commandMap = new SimpleCommandMap(Bukkit.getServer());
			Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(commandMap), main);

		}
		// Throws ClassCastException if the value found is not a SimpleCommandMap.
		return (SimpleCommandMap) commandMap;
	}
}
