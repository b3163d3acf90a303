/*
 * Wraps server-internal calls for fast world and command changes on this version. It sets block
 * types directly in the NMS world and reads and writes mob spawner types through block state
 * snapshots. It also gets the server's command map, either from CraftServer or by reflection. The
 * block helpers turn Bukkit blocks and materials into NMS positions and block data.
 */
package me.ulrich.clans.packets.impl.v1_10_R1;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.dye.ReflectionUtil;
import me.ulrich.clans.packets.interfaces.Faster;

import net.minecraft.server.v1_10_R1.BlockPosition;
import net.minecraft.server.v1_10_R1.IBlockData;
import net.minecraft.server.v1_10_R1.World;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_10_R1.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

public class FasterImpl implements Faster {
    @Override
    public boolean setBlock(Block b, Material type, boolean physics) {
        World w = ((CraftWorld) b.getWorld()).getHandle();
        BlockPosition position = new BlockPosition(b.getX(), b.getY(), b.getZ());
        // Flag 3 also updates neighbouring blocks, while flag 2 only notifies clients and skips
        // physics; the method always returns true.
        w.setTypeAndData(position, CraftMagicNumbers.getBlock(type).getBlockData(), physics ? 3 : 2);
        return true;
    }

    public IBlockData getBlockDataFor(Material material) {
        return CraftMagicNumbers.getBlock(material).getBlockData();
    }

    public IBlockData getWorldBlockData(Block b) {
        World world = ((CraftWorld) b.getWorld()).getHandle();
        BlockPosition position = new BlockPosition(b.getX(), b.getY(), b.getZ());
        return world.getType(position);
    }

    @Override
    public boolean fastSetSpawner(Block block, int entityId) {
        // getState returns a snapshot, so the entity type only applies once update writes it back.
        // A block that is not a spawner fails the cast.
        BlockState blockState = block.getState();
        ((CraftCreatureSpawner) blockState).setSpawnedType(EntityType.fromId(entityId));
        blockState.update();
        return true;
    }

    @Override
    public String fastGetSpawner(Block block) {
        // The cast fails on a block that is not a spawner, and the creature type name is returned
        // upper-cased.
        return ((CraftCreatureSpawner) block.getState()).getCreatureTypeName().toUpperCase();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap() {
        return ((CraftServer) Bukkit.getServer()).getCommandMap();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap(Clans plugin) {
        // Reads the server's commandMap field by name. If that yields null, a fresh
        // SimpleCommandMap is created and a CommandMapListener holding it is registered under the
        // plugin. Either result is then cast to SimpleCommandMap.
        CommandMap result = (CommandMap) ReflectionUtil.getFieldValue(Bukkit.getServer(), "commandMap");
        if (result == null) {
            result = new SimpleCommandMap(Bukkit.getServer());
            Bukkit.getServer().getPluginManager().registerEvents(new CommandMapListener(result), plugin);
        }
        return (SimpleCommandMap) result;
    }

}
