/*
 * Spawns ender crystals as plugin-owned entities and tracks them in two lists, one of Bukkit
 * entities and one of their UUIDs, which spawn, despawn and clear keep in step. hasRegistred and
 * deSpawnRegistred consult the entity list only, and onDisable removes every tracked entity from
 * the world. The setters swap in caller-supplied lists, which then become the live tracking state.
 */
package me.ulrich.clans.packets.v1_9;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import net.minecraft.server.v1_9_R2.EntityEnderCrystal;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class NpcV1_9 implements Npc
{
    private List<Entity> npcEntities = new ArrayList<>();

    private List<UUID> npcUuids = new ArrayList<>();

    @Override
    public void onDisable()
    {
        removeAllRegistred();
    }

    @Override
    public boolean hasRegistred( Entity entity )
    {
        try
        {
            // Matching uses List.contains, so the entity's equals decides; any exception is
            // reported as not registered.
            if ( ! getRegstredNpc().contains( entity ) )
            {
                return false;
            }

            return true;
        }
        catch ( Exception ex )
        {
            return false;
        }
    }

    @Override
    public Entity spawnEnderCrystal( Location location, String name )
    {
        try
        {
            // The copy drops yaw and pitch.
            Location copy = new Location( location.getWorld(), location.getX(), location.getY(), location.getZ() );

            EntityEnderCrystal ec = new EntityEnderCrystal( ( ( CraftWorld ) location.getWorld() ).getHandle() );
            ec.setShowingBottom( false );
            // Block coordinates are used, so a location of 10.7, 64.2, -3.4 places the crystal at
            // 10, 64, -4.
            ec.setLocation( copy.getBlockX(), copy.getBlockY(), copy.getBlockZ(), 0.0F, 0.0F );

            // The UUID is recorded before the entity is added to the world, and the Bukkit entity
            // afterwards.
            getRegstredUUIDNpc().add( ec.getUniqueID() );

            ( ( CraftWorld ) location.getWorld() ).getHandle().addEntity( ec, CreatureSpawnEvent.SpawnReason.CUSTOM );

            Entity entity = ec.getBukkitEntity();

            getRegstredNpc().add( entity );

            return entity;
        }
        catch ( Exception ex )
        {
            // On any failure the trace is printed and null is returned.
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean deSpawnRegistred( Entity entity )
    {
        try
        {
            // Only listed entities are removed, from the world and from both lists.
            if ( getRegstredNpc().contains( entity ) )
            {
                entity.remove();
                getRegstredNpc().remove( entity );
                getRegstredUUIDNpc().remove( entity.getUniqueId() );
                return true;
            }
        }
        catch ( Exception ex )
        {
        }

        // Unlisted entities, or a failure while removing, give false.
        return false;
    }

    @Override
    public void removeAllRegistred()
    {
        // Removes every listed entity from the world, then clears both lists.
        for ( int i = 0; i < getRegstredNpc().size(); i ++ )
        {
            getRegstredNpc().get( i ).remove();
        }
        getRegstredNpc().clear();
        getRegstredUUIDNpc().clear();
    }

    @Override
    public List<Entity> getRegstredNpc()
    {
        return this.npcEntities;
    }

    /**
     * The given list is stored as-is, not copied.
     */
    public void setNpcEntities( List<Entity> entities )
    {
        this.npcEntities = entities;
    }

    @Override
    public List<UUID> getRegstredUUIDNpc()
    {
        return this.npcUuids;
    }

    public void setNpcUuids( List<UUID> uuids )
    {
        this.npcUuids = uuids;
    }
}
