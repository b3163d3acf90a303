/*
 * Gives direct block, spawner and command-map access against the 1.9 server internals. Block
 * writes go straight to the world handle with the material's default block data, bypassing Bukkit
 * block-state objects. Spawner reads and writes go through the CraftCreatureSpawner state. The
 * command map comes either from CraftServer or from the server's commandMap field read by
 * reflection, with a fresh map as the fallback.
 */
package me.ulrich.clans.packets.v1_9;

import me.ulrich.clans.Clans;
import me.ulrich.clans.listeners.CommandMapListener;
import me.ulrich.clans.packets.dye.ReflectionUtil;
import me.ulrich.clans.packets.interfaces.Faster;

import net.minecraft.server.v1_9_R2.BlockPosition;
import net.minecraft.server.v1_9_R2.IBlockData;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_9_R2.CraftServer;
import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_9_R2.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_9_R2.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;

public class FasterV1_9 implements Faster
{
    @Override
    public boolean setBlock( Block block, Material material, boolean applyPhysics )
    {
        ( ( CraftWorld ) block.getWorld() ).getHandle().setTypeAndData( new BlockPosition( block.getX(), block.getY(), block.getZ() ), CraftMagicNumbers.getBlock( material ).getBlockData(), applyPhysics ? 3 : 2 );

        // Always true; the outcome of the write is not checked.
        return true;
    }

    public IBlockData toBlockData( Material material )
    {
        return CraftMagicNumbers.getBlock( material ).getBlockData();
    }

    public IBlockData getBlockDataAt( Block block )
    {
        return ( ( CraftWorld ) block.getWorld() ).getHandle().getType( new BlockPosition( block.getX(), block.getY(), block.getZ() ) );
    }

    @Override
    public boolean fastSetSpawner( Block block, int entityId )
    {
        // The state is a snapshot. Without update() the new entity type is never written to the block.
        // The cast fails if the block is not a spawner.
        BlockState state = block.getState();

        ( ( CraftCreatureSpawner ) state ).setSpawnedType( EntityType.fromId( entityId ) );

        state.update();

        return true;
    }

    @Override
    public String fastGetSpawner( Block block )
    {
        // The cast fails for a block that is not a spawner; upper-casing makes pig and Pig both
        // read as PIG.
        return ( ( CraftCreatureSpawner ) block.getState() ).getCreatureTypeName().toUpperCase();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap()
    {
        return ( ( CraftServer ) Bukkit.getServer() ).getCommandMap();
    }

    @Override
    public SimpleCommandMap getSimpleCommandMap( Clans clans )
    {
        // If the field read yields null, a new empty map is created and a CommandMapListener is
        // registered for it under the clans plugin; the new map is not written back into the
        // server.
        CommandMap commandMap = ( CommandMap ) ReflectionUtil.getFieldValue( Bukkit.getServer(), "commandMap" );
        if ( commandMap == null )
        {
            commandMap = new SimpleCommandMap( Bukkit.getServer() );
            Bukkit.getServer().getPluginManager().registerEvents( new CommandMapListener( commandMap ), clans );
        }

        return ( SimpleCommandMap ) commandMap;
    }
}
