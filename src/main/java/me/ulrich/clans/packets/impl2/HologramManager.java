/*
 * Keeps holograms in a map keyed by their first-line location and turns each text line into a
 * floating armor stand in the world. addHologram records the object, then for each line either
 * renames an armor stand already standing exactly at that spot or clears the spot and spawns a new
 * invisible, gravity-free marker stand named with the line. Removal and per-player visibility walk
 * the same column of positions, stepping 0.25 further down per line, and find stands by exact
 * coordinate match through findStandsAt. The deprecated helpers wrap bare locations and strings in
 * a HologramObject whose first argument is null.
 */
package me.ulrich.clans.packets.impl2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import net.minecraft.server.v1_12_R1.EntityArmorStand;
import net.minecraft.server.v1_12_R1.EntityHuman;
import net.minecraft.server.v1_12_R1.EntityLiving;
import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_12_R1.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_12_R1.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_12_R1.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class HologramManager implements Hologram {

    /**
     * Keyed by Location equality, so a lookup must use the same location values the hologram was
     * added with.
     */
    private Map<Location, HologramObject> hologramsByLocation = new HashMap<>();

    public HologramManager() {
        reloadHolograms();
    }

    /**
     * Respawns each stored hologram through addHologram; runs from the constructor.
     */
    private void reloadHolograms() {
        for (HologramObject h : hologramsByLocation.values()) {
            addHologram(h);
        }
    }

    @Override
    public HologramObject addHologram(HologramObject holoObject) {
        // A hologram without a world or location is ignored and null is returned, so callers must
        // check the result.
        if (holoObject == null || holoObject.getWorld() == null || holoObject.getLocation() == null) {
            return null;
        }
        this.hologramsByLocation.put(holoObject.getLocation(), holoObject);
        // Vertical offset of the current line below the first one.
        double minus = 0.0;
        for (String line : holoObject.getLines()) {
            Location loc = holoObject.getLocation().subtract(0D, minus, 0D);
            Collection<Entity> nearbyEntities = loc.getWorld().getNearbyEntities(loc, 1.0, 1.0, 1.0);
            // Only armor stands at exactly the line's coordinates count; a stand a fraction of a
            // block away is treated as absent.
            nearbyEntities.removeIf((ent) -> {
                return ent.getType() != EntityType.ARMOR_STAND || ent.getLocation().getX() != loc.getX() || ent.getLocation().getY() != loc.getY() || ent.getLocation().getZ() != loc.getZ();
            });
            EntityArmorStand entity = new EntityArmorStand(((CraftWorld) holoObject.getWorld()).getHandle(), holoObject.getX(), holoObject.getY() - minus, holoObject.getZ());
            // With no stand found, stale stands are cleared and a new one is configured and
            // spawned; otherwise the first match is only renamed, so adding the same hologram
            // again updates the text instead of stacking duplicates.
            if (nearbyEntities.size() == 0) {
                clearAt(holoObject, loc);
                entity.getBukkitEntity().setCustomName(line);
                entity.setCustomNameVisible(true);
                entity.setInvisible(true);
                entity.setNoGravity(true);
                entity.setSmall(true);
                // Marker mode together with invisibility leaves only the floating name visible.
                entity.setMarker(true);
                entity.setBasePlate(true);
                WorldServer world = ((CraftWorld) holoObject.getWorld()).getHandle();
                // Sets the position and sends a teleport packet to nearby players before the stand
                // is added to the world.
                teleportTo(entity, loc);
                if (nearbyEntities.size() == 0) {
                    world.addEntity(entity, CreatureSpawnEvent.SpawnReason.CUSTOM);
                }
            } else {
                Entity next = nearbyEntities.iterator().next();
                next.setCustomName(line);
            }
            // For three lines, minus takes the values 0, 0.25 and 0.5.
            minus += 0.25;
        }
        return holoObject;
    }

    @Override
    public HologramObject removeHologram(HologramObject holoObject) {
        // The map entry goes first, then every line position is cleared using the object's current
        // line count.
        this.hologramsByLocation.remove(holoObject.getLocation());
        removeHologram(holoObject, holoObject.getLocation(), holoObject.getLines().size());
        return holoObject;
    }

    @Override
    public void removeHologram(HologramObject holoObject, Location location, int linesCount) {
        if (location == null) {
            return;
        }
        double minus = 0.0D;
        // Line i is looked up 0.25 * i below location; for linesCount 3 that gives offsets 0, 0.25
        // and 0.5.
        for (int i = 0; i < linesCount; i++) {
            Location loc = location.clone().subtract(0.0, minus, 0.0);
            clearAt(holoObject, loc);
            minus += 0.25D;
        }
    }

    @Override
    public void removeHologram(Location location, int linesCount) {
        removeHologram(null, location, linesCount);
    }

    /**
     * Update hologram visibility for a player
     *
     * @param holoObject The hologram, or null for a single line without tracking
     * @param location The location of the first line
     * @param player The player to show or hide the hologram for
     * @param visible Whether to show or hide the hologram
     */
    @Override
    public void updateVisible(HologramObject holoObject, Location location, Player player, boolean visible) {
        double minus = 0.0;
        // A null hologram means one line with no per-player state, so packets are sent on every
        // call.
        boolean nonObject = holoObject == null;
        int size = nonObject ? 1 : holoObject.getLineCount();
        // Read once before the loop, so marking the player visible after the first stand does not
        // stop the later lines from being sent in the same call.
        boolean isLineVisible = !nonObject && holoObject.isVisible(player);
        for (int i = 0; i < size; i++) {
            Location loc2 = location.clone().subtract(0.0, minus, 0.0);
            minus += 0.25D;
            Collection<Entity> stands = findStandsAt(loc2);
            for (Entity stand : stands) {
                if (visible) {
                    if (nonObject || !isLineVisible) {
                        // The spawn packet goes only to this player; the stand in the world is
                        // unchanged.
                        PacketPlayOutSpawnEntityLiving packet = new PacketPlayOutSpawnEntityLiving((EntityLiving) ((CraftEntity) stand).getHandle());
                        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
                        if (!nonObject) {
                            holoObject.setVisible(player, true);
                        }
                    }
                } else if (nonObject || isLineVisible) {
                    // The destroy packet hides the stand for this player only; other players still
                    // see it.
                    PacketPlayOutEntityDestroy destroy = new PacketPlayOutEntityDestroy(stand.getEntityId());
                    ((CraftPlayer) player).getHandle().playerConnection.sendPacket(destroy);
                    if (!nonObject) {
                        holoObject.setVisible(player, false);
                    }
                }
            }
        }
    }

    /**
     * Hologram teleport method.
     *
     * @param entity The entity to teleport.
     * @param location The location to teleport the entity to.
     */
    private void teleportTo(net.minecraft.server.v1_12_R1.Entity entity, Location location) {
        entity.setPosition(location.getX(), location.getY(), location.getZ());
        PacketPlayOutEntityTeleport teleportPacket = new PacketPlayOutEntityTeleport(entity);
        for (EntityHuman human : entity.world.players) {
            if (!(human instanceof EntityPlayer)) {
                continue;
            }
            EntityPlayer playerInstance = (EntityPlayer) human;
            // Players whose squared horizontal distance is below 8192, about 90.5 blocks, receive
            // the packet; height is ignored and players without a connection are skipped.
            if (Math.pow(playerInstance.locX - entity.locX, 2.0D) + Math.pow(playerInstance.locZ - entity.locZ, 2.0D) < 8192.0D
                    && playerInstance.playerConnection != null) {
                playerInstance.playerConnection.sendPacket(teleportPacket);
            }
        }
    }

    /**
     * Clear hologram entities at this location
     *
     * @param holoObject The hologram being cleared
     * @param location The location of the line to clear
     */
    private void clearAt(HologramObject holoObject, Location location) {
        // Every armor stand exactly at location is removed from the world, and the map entry keyed
        // by location is dropped as well.
        Collection<Entity> stands = findStandsAt(location);
        if (stands.size() == 0) {
            return;
        }
        for (Entity stand : stands) {
            stand.remove();
            this.hologramsByLocation.remove(location);
        }

    }

    private Collection<Entity> findStandsAt(Location loc) {
        // Searches a 2-block box around loc but keeps only stands at exactly loc's coordinates, so
        // the box size only bounds the search.
        Collection<Entity> nearbyEntities = loc.getWorld().getNearbyEntities(loc, 2.0, 2.0, 2.0);
        nearbyEntities.removeIf((ent) -> ent.getType() != EntityType.ARMOR_STAND || ent.getLocation().getX() != loc.getX() || ent.getLocation().getY() != loc.getY() || ent.getLocation().getZ() != loc.getZ());
        return nearbyEntities;
    }

    @Override
    public HologramObject getHologram(Location location) {
        // Returns null when no hologram was added at exactly this location.
        return this.hologramsByLocation.get(location);
    }

    @Override
    public HologramObject getHologram(String name) {
        // Case-insensitive name match; holograms without a name are skipped, and with duplicate
        // names the one returned depends on map iteration order.
        for (HologramObject holoObject : this.hologramsByLocation.values()) {
            if (holoObject.getName() != null && holoObject.getName().equalsIgnoreCase(name)) {
                return holoObject;
            }
        }
        return null;
    }

    @Override
    @Deprecated
    public void spawnHolograms(Location loc, List<String> strings) {
        addHologram(new HologramObject(null, loc, new ArrayList<String>(strings)));
    }

    @Override
    @Deprecated
    public void spawnHologram(Location loc, String text) {
        addHologram(new HologramObject(null, loc, text));
    }

    @Override
    @Deprecated
    public void despawnHologram(Location loc) {
        // Clears five line positions below loc regardless of how many lines were spawned; the map
        // changes only through clearAt.
        removeHologram(loc, 5);
    }

    @Override
    public void addHologram(Location loc) {
        // Adds a hologram whose single line is null.
        addHologram(new HologramObject(null, loc, (String) null));
    }

    @Override
    @Deprecated
    public ArrayList<Location> getLocations() {
        ArrayList<Location> locations = new ArrayList<>();
        for (HologramObject holo : this.hologramsByLocation.values()) {
            locations.add(holo.getLocation());
        }
        return locations;
    }

    @Override
    public List<HologramObject> getHolograms() {
        // Returns a copy, so changing the list does not change the tracked holograms.
        return new ArrayList<>(this.hologramsByLocation.values());
    }
}
