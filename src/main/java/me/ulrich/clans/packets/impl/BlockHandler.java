/*
 * Wraps server-internal block and command-map access. Block data is written and read straight
 * through the world handle, and the mob type of spawner blocks is set and read through their block
 * state. The server's SimpleCommandMap is handed out either directly or through a reflected field
 * with a fallback map.
 */
package me.ulrich.clans.packets.impl;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.dye.ReflectionUtil;
import me.ulrich.clans.packets.interfaces.Faster;

import net.minecraft.server.v1_11_R1.BlockPosition;
import net.minecraft.server.v1_11_R1.IBlockData;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_11_R1.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

public class BlockHandler implements Faster {
    @Override
    public boolean setBlock(Block block, Material type, boolean applyPhysics) {
        ((CraftWorld)block.getWorld()).getHandle().setTypeAndData(new BlockPosition(block.getX(), block.getY(), block.getZ()), CraftMagicNumbers.getBlock(type).getBlockData(), applyPhysics ? 3 : 2);
        return true;
    }

    public IBlockData materialToBlockData(Material m) {
        return CraftMagicNumbers.getBlock(m).getBlockData();
    }

    public IBlockData blockToBlockData(Block b) {
        return ((CraftWorld)b.getWorld()).getHandle().getType(new BlockPosition(b.getX(), b.getY(), b.getZ()));
    }

    @Override
    public boolean fastSetSpawner(Block block, int entityTypeID) {
        // The block must be a spawner: the state is cast to CraftCreatureSpawner, so any other
        // block throws ClassCastException. EntityType.fromId takes the numeric entity id, and
        // nothing reaches the world until update() writes the state back.
        BlockState state = block.getState();
        ((CraftCreatureSpawner)state).setSpawnedType(EntityType.fromId(entityTypeID));
        state.update();
        return true;
    }

    @Override
    public String fastGetSpawner(Block block) {
        CraftCreatureSpawner spawner = (CraftCreatureSpawner)block.getState();
        return spawner.getCreatureTypeName().toUpperCase();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap() {
        return ((CraftServer)Bukkit.getServer()).getCommandMap();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap(Clans clans) {
        // Reads the server's field named commandMap by reflection. When that yields null, a fresh
        // map is created and a CommandMapListener for it is registered under the given plugin
        // before it is returned.
        CommandMap map = (CommandMap)ReflectionUtil.getFieldValue(Bukkit.getServer(), "commandMap");
        if (map == null) {
            map = new SimpleCommandMap(Bukkit.getServer());
            Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(map), clans);
        }
        return (SimpleCommandMap)map;
    }
}
