/*
 * Manages floating text made of marker armour stands, one stand per line, stacked downward 0.25
 * blocks apart from the hologram's location. The holograms map, keyed by the top-line location, is
 * the in-memory registry: adding and removing keep it in step with the world, and lookups by
 * location or name read from it. Stands already in the world are found by scanning nearby entities
 * for armour stands at exactly a line's coordinates, so an existing line is renamed instead of
 * duplicated. updateVisible shows or hides those stands for one player through spawn or destroy
 * packets and records that state on the HologramObject.
 */
package me.ulrich.clans.packets.nms.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import net.minecraft.server.v1_13_R2.EntityArmorStand;
import net.minecraft.server.v1_13_R2.EntityLiving;
import net.minecraft.server.v1_13_R2.EntityPlayer;
import net.minecraft.server.v1_13_R2.Packet;
import net.minecraft.server.v1_13_R2.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_13_R2.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_13_R2.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_13_R2.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class NmsHologram implements Hologram {

    /**
     * Bukkit Location equality covers world, coordinates, yaw and pitch, so lookups need an
     * exactly equal key.
     */
    private Map<Location, HologramObject> holograms = new HashMap<>();

    public NmsHologram()
    {
        reloadHolograms();
    }

    private void reloadHolograms()
    {
        for (HologramObject holo : this.holograms.values())
        {
            addHologram(holo);
        }
    }

    @Override
    public HologramObject addHologram(HologramObject holo)
    {
        // A null hologram, world or location registers nothing and returns null.
        if(holo == null || holo.getWorld() == null || holo.getLocation() == null) {return null;}

        // Registered before any stand is placed; a hologram at an equal location replaces the
        // earlier entry.
        this.holograms.put(holo.getLocation(), holo);

        double lastY = 0;
        for (String line : holo.getLines())
        {
            // Line k sits 0.25 k below the top: three lines at y 64 go to 64, 63.75 and 63.5.
            Location l = holo.getLocation().subtract(0, lastY, 0);

            // A one-block search box, narrowed to armour stands whose coordinates equal the line's
            // exactly.
            Collection<Entity> asl = l.getWorld().getNearbyEntities(l, 1d, 1d, 1d);
            asl.removeIf(e -> (
                        e.getType() != EntityType.ARMOR_STAND ||
                        e.getLocation().getX() != l.getX() ||
                        e.getLocation().getY() != l.getY() ||
                        e.getLocation().getZ() != l.getZ()));

            EntityArmorStand as = new EntityArmorStand(((CraftWorld) holo.getWorld()).getHandle(), holo.getX(), holo.getY() - lastY, holo.getZ());
            // No stand sits exactly here, so a new one is set up: named with the line, name shown,
            // invisible, no gravity, small and marker.
            if (!(asl.size() > 0))
            {
                removeArmorStandsAt(holo, l);

                as.getBukkitEntity().setCustomName(line);
                as.setCustomNameVisible(true);
                as.setInvisible(true);
                as.setNoGravity(true);
                as.setSmall(true);
                as.setMarker(true);
                as.setBasePlate(true);

                WorldServer ws = ((CraftWorld) holo.getWorld()).getHandle();
                // The position is set and a teleport packet is sent to nearby players before the
                // stand is added to the world.
                teleportEntity(as, l);

                if (asl.size() == 0)
                {
                    ws.addEntity(as, CreatureSpawnEvent.SpawnReason.CUSTOM);
                }
                lastY = lastY + 0.25;
            } else {
                // An existing stand is reused: only its name changes, and its other flags stay as
                // they were.
                Entity ent = asl.iterator().next();
                ent.setCustomName(line);
                lastY = lastY + 0.25;
            }
        }
        return holo;
    }

    @Override
    public HologramObject removeHologram(HologramObject obj)
    {
        // Unregistered first, then the stands for each of the hologram's lines are deleted from
        // the world.
        this.holograms.remove(obj.getLocation());
        removeHologram(obj, obj.getLocation(), obj.getLines().size());
        return obj;
    }

    @Override
    public void removeHologram(HologramObject obj, Location location, int lineCount)
    {
        if(location == null) return;

        double lastY = 0;
        for (int i = 0; i < lineCount; i++)
        {
            // Uses a clone so the caller's location is not shifted; each pass also unregisters any
            // hologram keyed at that spot.
            removeArmorStandsAt(obj, location.clone().subtract(0, lastY, 0));
            lastY = lastY + 0.25;
        }
    }

    @Override
    public void removeHologram(Location location, int lineCount)
    {
        // Without a HologramObject, removal works from the location and line count alone.
        removeHologram(null , location, lineCount);
    }

    @Override
    public void updateVisible(HologramObject obj, Location location, Player player, boolean visible)
    {
        double lastY = 0;

        // Without a HologramObject only the one stand at location is handled, packets are always
        // sent and no visibility state is kept.
        boolean justLocation = obj == null;
        int lineCount = (justLocation ? 1 : obj.getLineCount());
        // Read once before the loop, so every line follows the state from the start of the call
        // even after setVisible runs for the first stand.
        boolean wasVisible = (!justLocation) && obj.isVisible(player);

        for (int i = 0; i < lineCount; i++)
        {
            Location l = location.clone().subtract(0, lastY, 0);
            lastY = lastY + 0.25;
            for (Entity e : getArmorStandsAt(l))
            {
                Packet<?> packet = null;
                if (visible)
                {
                    if (justLocation || !wasVisible)
                    {
                        // A spawn packet built from the live NMS entity recreates the stand on
                        // this client only; the destroy packet below removes it client-side, and
                        // the server entity stays.
                        packet = new PacketPlayOutSpawnEntityLiving((EntityLiving) ((CraftEntity) e).getHandle());
                        if(!justLocation) obj.setVisible(player, true);
                    } else {
                        // Already visible to the player
                        continue;
                    }
                } else {
                    if (justLocation || wasVisible)
                    {
                        packet = new PacketPlayOutEntityDestroy(e.getEntityId());
                        if(!justLocation) obj.setVisible(player, false);
                    } else {
                        // Already hidden from the player
                        continue;
                    }
                }
                ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
            }
        }
    }

    private void teleportEntity(net.minecraft.server.v1_13_R2.Entity entity, Location toLocation)
    {
        entity.setPosition(toLocation.getX(), toLocation.getY(), toLocation.getZ());
        PacketPlayOutEntityTeleport packet = new PacketPlayOutEntityTeleport(entity);
        for (Iterator<?> iterator = entity.world.players.iterator(); iterator.hasNext();) {
            Object player = iterator.next();
            if ((player instanceof EntityPlayer)) {
                EntityPlayer entityPlayer = (EntityPlayer) player;
                // Only horizontal distance counts: squared X and Z distance under 8192 means
                // within about 90.5 blocks.
                if (Math.pow(entityPlayer.locX - entity.locX, 2.0D) + Math.pow(entityPlayer.locZ - entity.locZ, 2.0D) < 8192.0D) {
                    if (entityPlayer.playerConnection != null) {
                        entityPlayer.playerConnection.sendPacket(packet);
                    }
                }
            }
        }
    }

    /**
     * Removes every stand found and unregisters any hologram keyed exactly at this location.
     */
    private void removeArmorStandsAt(HologramObject obj, Location location)
    {
        Collection<Entity> asl = getArmorStandsAt(location);
        // With no stands found, the registry is left untouched.
        if(asl.size() == 0) return;

        for(Entity ent : asl)
        {
            ent.remove();
            holograms.remove(location);
        }
    }

    private Collection<Entity> getArmorStandsAt(Location location)
    {
        // A two-block box, then the exact-coordinate filter, so a stand off by any fraction is not
        // matched.
        Collection<Entity> asl = location.getWorld().getNearbyEntities(location, 2d, 2d, 2d);
        asl.removeIf(e -> (
                e.getType() != EntityType.ARMOR_STAND ||
                e.getLocation().getX() != location.getX() ||
                e.getLocation().getY() != location.getY() ||
                e.getLocation().getZ() != location.getZ()));
        return asl;
    }

    @Override
    public HologramObject getHologram(Location location)
    {
        return this.holograms.get(location);
    }

    @Override
    public HologramObject getHologram(String holoName)
    {
        // Returns the first hologram whose name matches, ignoring case, and skips unnamed ones.
        // HashMap order is unspecified, so with duplicate names which one is returned is not
        // fixed.
        for(HologramObject obj : this.holograms.values())
        {
            if(obj.getName() != null && obj.getName().equalsIgnoreCase(holoName))
            {
                return obj;
            }
        }
        return null;
    }

    @Override
    @Deprecated
    public void spawnHolograms(Location l, List<String> lines)
    {
        // The lines are copied into a new list; the hologram has no name.
        addHologram(new HologramObject(null, l, new ArrayList<String>(lines)));
    }

    @Override
    @Deprecated
    public void spawnHologram(Location l, String text)
    {
        addHologram(new HologramObject(null, l, text));
    }

    @Override
    @Deprecated
    public void despawnHologram(Location l)
    {
        // Removes stands at the location and the four line spots below it, so it covers holograms
        // of up to five lines.
        removeHologram(l, 5);
    }

    @Override
    public void addHologram(Location l)
    {
        // The cast selects the single-text constructor, with no name and a null line.
        addHologram(new HologramObject(null, l, (String) null));
    }

    @Override
    @Deprecated
    public ArrayList<Location> getLocations()
    {
        // A snapshot of the top-line locations; it does not follow later changes to the registry.
        ArrayList<Location> locations = new ArrayList<>();

        for(HologramObject value : this.holograms.values())
        {
            locations.add(value.getLocation());
        }

        return locations;
    }

    @Override
    public List<HologramObject> getHolograms()
    {
        // A new list, so adding to or removing from it leaves the registry unchanged; the
        // HologramObjects themselves are shared.
        return new ArrayList<>(this.holograms.values());
    }

}
