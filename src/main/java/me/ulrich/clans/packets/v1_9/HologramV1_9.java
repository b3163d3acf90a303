package me.ulrich.clans.packets.v1_9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import net.minecraft.server.v1_9_R2.EntityArmorStand;
import net.minecraft.server.v1_9_R2.EntityHuman;
import net.minecraft.server.v1_9_R2.EntityLiving;
import net.minecraft.server.v1_9_R2.EntityPlayer;
import net.minecraft.server.v1_9_R2.Packet;
import net.minecraft.server.v1_9_R2.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_9_R2.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_9_R2.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_9_R2.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class HologramV1_9 implements Hologram
{
    /**
     * Keyed by Location.equals, so lookups need the same world, coordinates and facing the
     * hologram was stored with.
     */
    private Map<Location, HologramObject> holograms = new HashMap<>();

    public HologramV1_9()
    {
        reloadHolograms();
    }

    /**
     * Re-runs addHologram for each stored entry, which renames existing stands or spawns missing
     * ones.
     */
    private void reloadHolograms()
    {
        for ( HologramObject holo : holograms.values() )
        {
            addHologram( holo );
        }
    }

    @Override
    public HologramObject addHologram( HologramObject hologram )
    {
        // Null input or a hologram without a world or location is rejected with null, and nothing
        // is stored.
        if ( hologram == null || hologram.getWorld() == null || hologram.getLocation() == null )
        {
            return null;
        }

        holograms.put( hologram.getLocation(), hologram );

        double offset = 0;

        for ( String line : hologram.getLines() )
        {
            Location loc = hologram.getLocation().subtract( 0.0D, offset, 0.0D );
            Collection<Entity> stands = loc.getWorld().getNearbyEntities( loc, 1.0D, 1.0D, 1.0D );
            // Keeps only armor stands at exactly this line's coordinates; a stand nudged by any
            // fraction no longer matches.
            stands.removeIf( stand -> stand.getType() != EntityType.ARMOR_STAND || stand.getLocation().getX() != loc.getX() || stand.getLocation().getY() != loc.getY() || stand.getLocation().getZ() != loc.getZ() );

            // The stand is created at the hologram's Y minus the offset: 0, 0.25 and 0.5 below for
            // the first three lines.
            EntityArmorStand armorStand = new EntityArmorStand( ( ( CraftWorld ) hologram.getWorld() ).getHandle(), hologram.getX(), hologram.getY() - offset, hologram.getZ() );
            // With no stand at the spot a new one is configured and spawned; otherwise the first
            // match is only renamed, which keeps repeated calls from stacking duplicates.
            if ( stands.size() == 0 )
            {
                despawnAt( hologram, loc );

                armorStand.setCustomName( line );
                armorStand.setCustomNameVisible( true );
                // An invisible, small marker stand with a visible custom name, so only the text
                // shows.
                armorStand.setInvisible( true );
                armorStand.setGravity( true );
                armorStand.setSmall( true );
                armorStand.setMarker( true );
                armorStand.setBasePlate( true );

                WorldServer worldServer = ( ( CraftWorld ) hologram.getWorld() ).getHandle();

                // The position is set and broadcast to nearby players before the entity is added
                // to the world.
                sendTeleport( armorStand, loc );

                if ( stands.size() == 0 )
                {
                    worldServer.addEntity( armorStand, CreatureSpawnEvent.SpawnReason.CUSTOM );
                }

                offset += 0.25D;
            }
            else
            {
                stands.iterator().next().setCustomName( line );

                offset += 0.25D;
            }
        }

        return hologram;
    }

    @Override
    public HologramObject removeHologram( HologramObject hologram )
    {
        // The map entry goes first, then the stands for every current line are despawned.
        holograms.remove( hologram.getLocation() );

        removeHologram( hologram, hologram.getLocation(), hologram.getLines().size() );
        return hologram;
    }

    @Override
    public void removeHologram( HologramObject hologram, Location location, int length )
    {
        if ( location == null )
        {
            return;
        }
        double offset = 0;

        for ( int j = 0; j < length; j ++ )
        {
            // Positions are taken from a clone, so the caller's location is not moved; length 3
            // clears y, y-0.25 and y-0.5.
            Location loc = location.clone().subtract( 0.0D, offset, 0.0D );
            despawnAt( hologram, loc );
            offset += 0.25D;
        }
    }

    @Override
    public void removeHologram( Location location, int length )
    {
        removeHologram( null, location, length );
    }

    @Override
    public void updateVisible( HologramObject hologram, Location location, Player player, boolean visible )
    {
        double offset = 0;

        boolean noHologram = hologram == null;
        // Without a hologram one line is handled, no visibility is tracked and packets are always
        // sent.
        int lineCount = noHologram ? 1 : hologram.getLineCount();
        // Read once before the loop, so marking the player visible on the first line does not make
        // the later lines skip.
        boolean wasVisible = ! noHologram && hologram.isVisible( player );

        for ( int j = 0; j < lineCount; j ++ )
        {
            Location loc = location.clone().subtract( 0.0D, offset, 0.0D );
            offset += 0.25D;
            Iterable<Entity> entities = findStandsAt( loc );

            for ( Entity entity : entities )
            {
                Packet packet;
                if ( visible )
                {
                    // already shown to this player
                    if ( ! noHologram && wasVisible )
                    {
                        continue;
                    }

                    // The spawn packet reuses the existing server entity, so only this player's
                    // client gains it.
                    packet = new PacketPlayOutSpawnEntityLiving( ( EntityLiving ) ( ( CraftEntity ) entity ).getHandle() );

                    if ( ! noHologram )
                    {
                        hologram.setVisible( player, true );
                    }
                }
                else
                {
                    // already hidden from this player
                    if ( ! noHologram && ! wasVisible )
                    {
                        continue;
                    }

                    // Destroy removes the stand from this player's client only; the entity stays
                    // in the world for others.
                    packet = new PacketPlayOutEntityDestroy( new int[] {
                        entity.getEntityId()
                    } );

                    if ( ! noHologram )
                    {
                        hologram.setVisible( player, false );
                    }
                }

                ( ( CraftPlayer ) player ).getHandle().playerConnection.sendPacket( packet );
            }
        }
    }

    private void sendTeleport( net.minecraft.server.v1_9_R2.Entity stand, Location location )
    {
        stand.setPosition( location.getX(), location.getY(), location.getZ() );

        PacketPlayOutEntityTeleport packetPlayOutEntityTeleport = new PacketPlayOutEntityTeleport( stand );
        for ( EntityHuman human : stand.world.players )
        {
            if ( ! ( human instanceof EntityPlayer ) )
            {
                continue;
            }
            EntityPlayer ply = ( EntityPlayer ) human;
            // Only players within a horizontal squared distance of 8192, about 90.5 blocks,
            // receive the teleport.
            if ( Math.pow( ply.locX - stand.locX, 2 ) + Math.pow( ply.locZ - stand.locZ, 2 ) < 8192 )
            {
                if ( ply.playerConnection != null )
                {
                    ply.playerConnection.sendPacket( packetPlayOutEntityTeleport );
                }
            }
        }
    }

    private void despawnAt( HologramObject hologram, Location loc )
    {
        Collection<Entity> toRemove = findStandsAt( loc );

        if ( toRemove.size() == 0 )
        {
            return;
        }

        for ( Entity entity : toRemove )
        {
            entity.remove();
            // The map entry for this location is dropped only when a stand was found there.
            holograms.remove( loc );
        }
    }

    private Collection<Entity> findStandsAt( Location location )
    {
        // A 2-block search box, filtered to armor stands at exactly the given coordinates.
        Collection<Entity> stands = location.getWorld().getNearbyEntities( location, 2.0D, 2.0D, 2.0D );
        stands.removeIf( stand -> stand.getType() != EntityType.ARMOR_STAND || stand.getLocation().getX() != location.getX() || stand.getLocation().getY() != location.getY() || stand.getLocation().getZ() != location.getZ() );
        return stands;
    }

    @Override
    public HologramObject getHologram( Location location )
    {
        return holograms.get( location );
    }

    @Override
    public HologramObject getHologram( String name )
    {
        for ( HologramObject hologram : holograms.values() )
        {
            // Case-insensitive linear search; holograms without a name are skipped, and if names
            // repeat, which one wins depends on HashMap order.
            if ( hologram.getName() != null && hologram.getName().equalsIgnoreCase( name ) )
            {
                return hologram;
            }
        }
        return null;
    }

    @Deprecated
    @Override
    public void spawnHolograms( Location location, List<String> lines )
    {
        addHologram( new HologramObject( null, location, new ArrayList<>( lines ) ) );
    }

    @Deprecated
    @Override
    public void spawnHologram( Location location, String line )
    {
        addHologram( new HologramObject( null, location, line ) );
    }

    @Deprecated
    @Override
    public void despawnHologram( Location location )
    {
        // Always clears five line positions starting at the location.
        removeHologram( location, 5 );
    }

    @Override
    public void addHologram( Location location )
    {
        addHologram( new HologramObject( null, location, ( String ) null ) );
    }

    @Deprecated
    @Override
    public ArrayList<Location> getLocations()
    {
        ArrayList<Location> locations = new ArrayList<>();
        for ( HologramObject holo : holograms.values() )
        {
            locations.add( holo.getLocation() );
        }
        return locations;
    }

    @Override
    public List<HologramObject> getHolograms()
    {
        // A new list, so changing it does not touch the map, though the hologram objects are
        // shared.
        return new ArrayList<>( holograms.values() );
    }
}
