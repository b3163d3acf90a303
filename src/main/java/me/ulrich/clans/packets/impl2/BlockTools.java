package me.ulrich.clans.packets.impl2;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.dye.ReflectionUtil;
import me.ulrich.clans.packets.interfaces.Faster;

import net.minecraft.server.v1_12_R1.BlockPosition;
import net.minecraft.server.v1_12_R1.IBlockData;
import net.minecraft.server.v1_12_R1.World;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_12_R1.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

/**
 * Writes blocks and reads spawners and the command map through the 1.12 server internals, so each
 * cast assumes a CraftBukkit v1_12_R1 server.
 */
public class BlockTools implements Faster {

    /**
     * Set a block using NMS Modern Method
     *
     * @param block The block to set
     * @param mat The block type to change this to
     * @param applyPhysics Whether or not to apply physics (block updates)
     * @return boolean if successful
     */
    @Override
    public boolean setBlock(Block block, Material mat, boolean applyPhysics) {
        World world = ((CraftWorld) block.getWorld()).getHandle();
        BlockPosition position = new BlockPosition(block.getX(), block.getY(), block.getZ());
        // Flag 3 updates neighbours and sends the change to clients. Flag 2 only sends it to
        // clients, so no physics runs. Always reports success.
        world.setTypeAndData(position, CraftMagicNumbers.getBlock(mat).getBlockData(), applyPhysics ? 3 : 2);
        return true;
    }

    public IBlockData blockDataOf(Material material) {
        return CraftMagicNumbers.getBlock(material).getBlockData();
    }

    public IBlockData blockDataAt(Block block) {
        // Reads the block type at the block's coordinates from the block's own world handle.
        return ((CraftWorld) block.getWorld()).getHandle().getType(new BlockPosition(block.getX(), block.getY(), block.getZ()));
    }

    /**
     * Faster Spawner Changing
     *
     * @param block The Spawner block to change
     * @param entityId The id of the entity type to spawn
     * @return boolean if successful
     */
    @Override
    public boolean fastSetSpawner(Block block, int entityId) {
        BlockState state = block.getState();
        // Throws ClassCastException if the block is not a mob spawner.
        CraftCreatureSpawner creatureSpawner = (CraftCreatureSpawner) state;
        creatureSpawner.setSpawnedType(EntityType.fromId(entityId));
        // The type is set on a snapshot, so it only reaches the world once update() writes it
        // back.
        state.update();
        return true;
    }

    /**
     * Faster Spawner getter
     *
     * @param block The block to get the type from
     * @return String of spawner type
     */
    @Override
    public String fastGetSpawner(Block block) {
        CraftCreatureSpawner spawner = (CraftCreatureSpawner) block.getState();
        // Upper-cased so callers can compare it with entity type constant names.
        return spawner.getCreatureTypeName().toUpperCase();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap() {
        return ((CraftServer) Bukkit.getServer()).getCommandMap();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap(Clans plugin) {
        // Reads the server's private commandMap field by reflection.
        CommandMap commandMap = (CommandMap) ReflectionUtil.getFieldValue(Bukkit.getServer(), "commandMap");
        if (commandMap == null) {
            // With no map on the server, a new one is created, and a listener is registered that
            // is handed this map.
            commandMap = new SimpleCommandMap(Bukkit.getServer());
            Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(commandMap), plugin);
        }
        // Fails with ClassCastException if the server holds a CommandMap that is not a
        // SimpleCommandMap.
        return (SimpleCommandMap) commandMap;
    }

}
