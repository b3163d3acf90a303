/*
 * Reaches past the Bukkit API to the server's internal world and command-map objects. It writes or
 * reads block data directly, sets or reads a spawner's entity type, and finds the server's command
 * map. The spawner methods cast the block state, so they throw ClassCastException when the block
 * is not a spawner.
 */
package me.ulrich.clans.packets.impl4;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.dye.ReflectionUtil;
import me.ulrich.clans.packets.interfaces.Faster;

import net.minecraft.server.v1_15_R1.BlockPosition;
import net.minecraft.server.v1_15_R1.IBlockData;
import net.minecraft.server.v1_15_R1.World;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_15_R1.CraftServer;
import org.bukkit.craftbukkit.v1_15_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_15_R1.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_15_R1.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

public class FastBlockSetter implements Faster {

	@Override
	public boolean setBlock(Block block, Material material, boolean applyPhysics) {
		
		CraftWorld bukkitWorld = (CraftWorld)block.getWorld();
		World world = bukkitWorld.getHandle();

		BlockPosition pos = new BlockPosition(block.getX(), block.getY(), block.getZ());
		IBlockData blockData = CraftMagicNumbers.getBlock(material).getBlockData();

		if (applyPhysics) {
			// The two branches differ only in the flag passed with the write: 3 when applyPhysics
			// is true, otherwise 2. The method returns true either way.
			world.setTypeAndData(pos, blockData, 3);
		} else {
			world.setTypeAndData(pos, blockData, 2);
		}
		return true;

	}

	/**
	 * Returns the default block data of the material, not the data of any placed block.
	 */
	public IBlockData getBlockData(Material material) {
		return CraftMagicNumbers.getBlock(material).getBlockData();
	}

	/**
	 * Reads the data of the block at the given coordinates as it stands in the world now.
	 */
	public IBlockData getBlockDataAt(Block block) {
		return ((CraftWorld)block.getWorld()).getHandle().getMinecraftWorld().getType(new BlockPosition(block.getX(), block.getY(), block.getZ()));
	}

	@Override
	public boolean fastSetSpawner(Block spawner, int entityId) {
		
		CreatureSpawner spawnerBlock = (CreatureSpawner)spawner.getState();
		CraftCreatureSpawner craftSpawner = (CraftCreatureSpawner)spawnerBlock;
		// The int argument is the id of the entity type the spawner spawns. update() writes the
		// changed state back to the block.
		craftSpawner.setSpawnedType(EntityType.fromId(entityId));
		craftSpawner.update();
		return true;
		
	}

	@Override
	public String fastGetSpawner(Block spawner) {
		CreatureSpawner spawnerBlock = (CreatureSpawner)spawner.getState();
		CraftCreatureSpawner craftSpawner = (CraftCreatureSpawner)spawnerBlock;
		// The name is upper-cased, so callers can compare it with upper-case type names.
		return craftSpawner.getCreatureTypeName().toUpperCase();
	}

	@Override
	public SimpleCommandMap getSimpleCommandMap() {
		return ((CraftServer)Bukkit.getServer()).getCommandMap();
	}

	@Override
	public SimpleCommandMap getSimpleCommandMap(Clans plugin) {
		
		// Reads the server's private commandMap field by reflection instead of going through
		// CraftServer.
		CommandMap map = (CommandMap)ReflectionUtil.getPrivateField(Bukkit.getServer(), "commandMap");

		// If the field yields null, a new map is built and a listener that holds it is registered
		// for the plugin. The plugin must be enabled at that point.
		if (map == null) {
			map = new SimpleCommandMap(Bukkit.getServer());

			Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(map), plugin);
		}

		// The cast throws when the field holds a CommandMap that is not a SimpleCommandMap.
		return (SimpleCommandMap)map;
	}



}
