/*
 * Faster implementation in which the block and spawner methods do no work and return false or
 * null, and the no-argument command-map getter returns null. Only getSimpleCommandMap(Clans) does
 * real work, reading the server's command map by reflection.
 */
package me.ulrich.clans.packets.fallback;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.dye.ReflectionUtil;
import me.ulrich.clans.packets.interfaces.Faster;

import net.minecraft.world.level.block.state.IBlockData;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;

public class NullFaster implements Faster
{

	@Override
	public boolean setBlock(Block b, Material m, boolean applyPhysics)
	{
		return false;
	}

	public IBlockData materialToBlockData(Material material)
	{
		return null;
	}

	public IBlockData blockToBlockData(Block block)
	{
		return null;
	}

	@Override
	public boolean fastSetSpawner(Block b, int entityId)
	{
		return false;
	}

	@Override
	public String fastGetSpawner(Block b)
	{
		return null;
	}

	@Override
	public SimpleCommandMap getSimpleCommandMap()
	{
		return null;
	}

	@Override
	public SimpleCommandMap getSimpleCommandMap(Clans main)
	{
		// Reads the server object's field named commandMap; a null result leads to a new empty map
		// below.
		CommandMap commandMap = (CommandMap) ReflectionUtil.getField(Bukkit.getServer(), "commandMap");
		if (commandMap == null)
		{
			commandMap = new SimpleCommandMap(Bukkit.getServer());
			// The new map gets a CommandMapListener registered under the plugin main, and this
			// code returns it without storing it on the server.
			Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(commandMap), main);

		}
		// Throws ClassCastException if the map found is not a SimpleCommandMap.
		return (SimpleCommandMap) commandMap;
	}

}
