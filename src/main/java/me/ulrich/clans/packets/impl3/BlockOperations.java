/*
 * Puts server-internal world, block and command-map access behind the Faster interface. It sets
 * block types directly on the internal world, reads and writes spawner entity types through block
 * state snapshots, and looks up the server's command map. The methods share no state, and each
 * call reads from the live server or the block it is given.
 */
package me.ulrich.clans.packets.impl3;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.interfaces.Faster;
import me.ulrich.clans.packets.dye.ReflectionUtil;

import net.minecraft.server.v1_14_R1.BlockPosition;
import net.minecraft.server.v1_14_R1.IBlockData;
import net.minecraft.server.v1_14_R1.World;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_14_R1.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_14_R1.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

public class BlockOperations implements Faster {

    @Override
    public boolean setBlock(Block block, Material material, boolean applyPhysics) {
        // Converts the Bukkit coordinates to an internal block position and writes the material's
        // default block data, with applyPhysics choosing between update flags 3 and 2. The result
        // of the internal call is ignored, so the method always returns true.
        BlockPosition blockPosition = new BlockPosition(block.getX(), block.getY(), block.getZ());
        World nmsWorld = ((CraftWorld) block.getWorld()).getHandle();
        nmsWorld.setTypeAndData(blockPosition, CraftMagicNumbers.getBlock(material).getBlockData(), applyPhysics ? 3 : 2);
        return true;
    }

    /**
     * Gives the same default block data that setBlock writes for this material.
     */
    public IBlockData toBlockData(Material material) {
        return CraftMagicNumbers.getBlock(material).getBlockData();
    }

    /**
     * Reads the block data stored at the block's position in the internal world, not a Bukkit
     * snapshot.
     */
    public IBlockData getBlockDataAt(Block block) {
        CraftWorld world = (CraftWorld) block.getWorld();
        BlockPosition pos = new BlockPosition(block.getX(), block.getY(), block.getZ());
        return world.getHandle().getMinecraftWorld().getType(pos);
    }

    @Override
    public boolean fastSetSpawner(Block block, int entityId) {
        BlockState state = block.getState();
        CraftCreatureSpawner spawner = (CraftCreatureSpawner) state;
        spawner.setSpawnedType(EntityType.fromId(entityId));
        // Without update() the new type stays on the snapshot and never reaches the world.
        state.update();
        return true;
    }

    @Override
    public String fastGetSpawner(Block block) {
        BlockState state = block.getState();
        CraftCreatureSpawner spawner = (CraftCreatureSpawner) state;
        return spawner.getCreatureTypeName().toUpperCase();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap() {
        return ((CraftServer)Bukkit.getServer()).getCommandMap();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap(Clans plugin) {
        // Reads the server's commandMap field by reflection. If that gives null, a new map is
        // created and a CommandMapListener holding it is registered under the plugin.
        CommandMap commandMap = (CommandMap) ReflectionUtil.getFieldValue(Bukkit.getServer(),"commandMap");
        if (commandMap == null) {
            commandMap = new SimpleCommandMap(Bukkit.getServer());
            Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(commandMap), plugin);
        }
        // The cast needs the value to be a SimpleCommandMap.
        return (SimpleCommandMap) commandMap;
    }
}
