/*
 * Works on blocks and on the command map through CraftBukkit and NMS handles for a 1.13 server.
 * setBlock writes block data straight into the NMS world without using a Bukkit block state. The
 * spawner methods read and write a creature spawner's type through its block state. The two
 * getters reach the server's SimpleCommandMap, one by casting to CraftServer and one by reflection
 * with a fallback map.
 */
package me.ulrich.clans.packets.nms.impl;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.dye.ReflectionUtil;
import me.ulrich.clans.packets.interfaces.Faster;

import net.minecraft.server.v1_13_R2.BlockPosition;
import net.minecraft.server.v1_13_R2.IBlockData;
import net.minecraft.server.v1_13_R2.World;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_13_R2.CraftServer;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_13_R2.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_13_R2.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

public class NmsFaster implements Faster {

    @Override
    public boolean setBlock(Block block, Material newType, boolean applyPhysics)
    {
        World world = ((CraftWorld) block.getWorld()).getHandle();
        // Always writes the type's default block data, so any previous state such as facing is
        // lost. Flag 3 also updates neighbouring blocks, and flag 2 only sends the change to
        // clients. The method returns true whatever happens.
        world.setTypeAndData(new BlockPosition(block.getX(), block.getY(), block.getZ()), CraftMagicNumbers.getBlock(newType).getBlockData(), applyPhysics ? 3 : 2);
        return true;
    }

    @SuppressWarnings("unused")
    public IBlockData materialToBlockData(Material m)
    {
        // Returns the default block state of the material, as setBlock uses.
        return CraftMagicNumbers.getBlock(m).getBlockData();
    }

    @SuppressWarnings("unused")
    public IBlockData blockToBlockData(Block block)
    {
        // Reads the current NMS block state at the block's coordinates.
        World world = ((CraftWorld) block.getWorld()).getHandle().getMinecraftWorld();
        return world.getType(new BlockPosition(block.getX(), block.getY(), block.getZ()));
    }

    @Override
    public boolean fastSetSpawner(Block block, int entityId)
    {
        // The cast requires the block to be a spawner; any other block state throws
        // ClassCastException.
        CraftCreatureSpawner spawner = (CraftCreatureSpawner) block.getState();
        spawner.setSpawnedType(EntityType.fromId(entityId));
        // update() writes the changed snapshot back to the world; without it the new type would
        // stay on the detached state only.
        spawner.update();
        return true;
    }

    @Override
    public String fastGetSpawner(Block block)
    {
        CraftCreatureSpawner spawner = (CraftCreatureSpawner) block.getState();
        // The creature name is upper-cased, so pig is returned as PIG.
        return spawner.getCreatureTypeName().toUpperCase();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap()
    {
        return ((CraftServer) Bukkit.getServer()).getCommandMap();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap(Clans plugin)
    {
        // Reads the server object's field named commandMap by reflection instead of calling
        // CraftServer directly.
        CommandMap result = (CommandMap) ReflectionUtil.getFieldValue(Bukkit.getServer(), "commandMap");

        // If reflection yields null, a new empty map is created, and a CommandMapListener for it
        // is registered under the given plugin.
        if (result == null) {
            result = new SimpleCommandMap(Bukkit.getServer());
            Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(result), plugin);
        }

        // The cast throws ClassCastException if the map found is some other CommandMap
        // implementation.
        return (SimpleCommandMap) result;
    }

}
