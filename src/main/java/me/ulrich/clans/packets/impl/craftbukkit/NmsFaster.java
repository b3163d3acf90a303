/*
 * Implements the Faster operations on the server's internal world, block-state and server classes.
 * Block writes and reads go straight to the world handle at the block's coordinates, spawner types
 * go through the spawner's block state, and the command map comes either from the server object or
 * from a field read by reflection. No method keeps state between calls.
 */
package me.ulrich.clans.packets.impl.craftbukkit;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.interfaces.Faster;
import me.ulrich.clans.packets.dye.ReflectionUtil;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.level.block.state.IBlockData;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_17_R1.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

public class NmsFaster implements Faster {
    @Override
    public boolean setBlock(Block block, Material type, boolean applyPhysics) {
        ((CraftWorld) block.getWorld()).getHandle().setTypeAndData(new BlockPosition(block.getX(),block.getY(), block.getZ()), CraftMagicNumbers.getBlock(type).getBlockData(), applyPhysics ? 3 : 2);
        return true;
    }

    public IBlockData getMaterialBlockData(Material type) {
        return CraftMagicNumbers.getBlock(type).getBlockData();
    }

    public IBlockData getWorldBlockData(Block block) {
        return ((CraftWorld) block.getWorld()).getHandle().getMinecraftWorld().getType(new BlockPosition(block.getX(),block.getY(), block.getZ()));
    }

    @Override
    public boolean fastSetSpawner(Block block, int entityId) {
        // Only spawner blocks are allowed here, because the cast below throws ClassCastException
        // for any other state.
        final BlockState state = block.getState();
        ((CraftCreatureSpawner) state).setSpawnedType(EntityType.fromId(entityId));
        // The state is a snapshot. The type reaches the world only through update().
        state.update();
        return true;
    }

    @Override
    public String fastGetSpawner(Block blockStateSpawner) {
        return ((CraftCreatureSpawner) blockStateSpawner.getState()).getCreatureTypeName().toUpperCase();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap() {
        // Casting to CraftServer means this works only on a CraftBukkit-based server.
        return ((CraftServer) Bukkit.getServer()).getCommandMap();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap(Clans plugin) {
        // When the commandMap field holds null, a fresh map is built and a CommandMapListener is
        // registered with it for the plugin. The final cast throws if the field holds a CommandMap
        // that is not a SimpleCommandMap.
        CommandMap map = (CommandMap) ReflectionUtil.getFieldValue(Bukkit.getServer(), "commandMap");
        if (map == null) {
            map = new SimpleCommandMap(Bukkit.getServer());
            Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(map), plugin);
        }
        return (SimpleCommandMap) map;
    }
}
