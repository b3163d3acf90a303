/*
 * Version-bound helpers for 1.16 R1 server internals: direct block writes and reads through the
 * NMS world, spawner type access through CraftBukkit's spawner state, and the server's command
 * map. No state is kept, so calls can come in any order. Most methods cast Bukkit objects to
 * CraftBukkit classes, which only works on a server of this internal version.
 */
package me.ulrich.clans.packets.impl5;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.dye.ReflectionUtil;
import me.ulrich.clans.packets.interfaces.Faster;

import net.minecraft.server.v1_16_R1.BlockPosition;
import net.minecraft.server.v1_16_R1.IBlockData;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.craftbukkit.v1_16_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R1.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_16_R1.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

public class FasterV1161 implements Faster {

    /**
     * Writes the material's default state straight into the NMS world. Flag 2 notifies clients and
     * flag 3 also updates neighbours; the physics argument picks which. Always returns true.
     */
    @Override
    public boolean setBlock(Block block, Material material, boolean physics) {
        ((CraftWorld)block.getWorld()).getHandle().setTypeAndData(new BlockPosition(block.getX(), block.getY(), block.getZ()), CraftMagicNumbers.getBlock(material).getBlockData(), physics ? 3 : 2);
        return true;
    }

    public IBlockData toBlockData(Material mat){
        return CraftMagicNumbers.getBlock(mat).getBlockData();
    }

    /**
     * Reads the state stored in the world now, whereas toBlockData gives a material's default
     * state.
     */
    public IBlockData getBlockData(Block b){
        return ((CraftWorld)b.getWorld()).getHandle().getMinecraftWorld().getType(new BlockPosition(b.getX(), b.getY(), b.getZ()));
    }

    @Override
    public boolean fastSetSpawner(Block block, int entityId) {
        // getState returns a snapshot, so the new type reaches the world only when update() runs.
        // The cast throws if the block is not a spawner.
        BlockState tile = block.getState();
        ((CraftCreatureSpawner)tile).setSpawnedType(EntityType.fromId(entityId));
        tile.update();
        return true;
    }

    /**
     * The cast throws when the block is not a spawner, and the name comes back upper-cased.
     */
    @Override
    public String fastGetSpawner(Block b){
        return ((CraftCreatureSpawner)b.getState()).getCreatureTypeName().toUpperCase();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap() {
        return ((CraftServer) Bukkit.getServer()).getCommandMap();
    }

    /**
     * Reflection reads the server's commandMap field. Only when that gives null is a new map built
     * and a CommandMapListener registered for it under the given plugin.
     */
    @Override
    public SimpleCommandMap getSimpleCommandMap(Clans clans) {
        CommandMap commandMap = (CommandMap) ReflectionUtil.getFieldValue(Bukkit.getServer(),"commandMap");

        if(commandMap == null) {
            commandMap = new SimpleCommandMap(Bukkit.getServer());
            Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(commandMap), clans);
        }
        return (SimpleCommandMap) commandMap;
    }
}
