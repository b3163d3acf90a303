/*
 * Builds text holograms from small, invisible marker armor stands, one per line, stacked downward
 * from the hologram's location, and keeps them in a map keyed by that location. Adding a hologram
 * reuses an armor stand already at a line's exact coordinates by renaming it, and otherwise spawns
 * a new one. Removing deletes the stands found at each line position. Per-player visibility sends
 * spawn or destroy packets to that one player and records the state on the HologramObject. Lookups
 * by name or location read the same map, and the deprecated helpers build a HologramObject and
 * pass it to addHologram or removeHologram.
 */
package me.ulrich.clans.packets.impl.v1_10_R1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import net.minecraft.server.v1_10_R1.EntityArmorStand;
import net.minecraft.server.v1_10_R1.EntityHuman;
import net.minecraft.server.v1_10_R1.EntityLiving;
import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.Packet;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_10_R1.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_10_R1.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class HologramImpl implements Hologram {

    /**
     * Keyed by each hologram's top location, so lookups need an equal Location.
     */
    private Map<Location, HologramObject> holograms = new HashMap<>();

    public HologramImpl() {
        reloadHolograms();
    }

    private void reloadHolograms() {
        for (HologramObject hologramObject : holograms.values()) {
            addHologram(hologramObject);
        }
    }

    @Override
    public HologramObject addHologram(HologramObject hologramObject) {
        // Returns null and changes nothing when the object, its world or its location is missing.
        if (hologramObject == null || hologramObject.getWorld() == null || hologramObject.getLocation() == null) return null;

        holograms.put(hologramObject.getLocation(), hologramObject);

        // Each line sits 0.25 below the one before it, so three lines land at y, y - 0.25 and y -
        // 0.5.
        double offset = 0;

        for (String line : hologramObject.getLines()) {
            Location subtract = hologramObject.getLocation().subtract(0, offset, 0);
            Collection<Entity> nearby = subtract.getWorld().getNearbyEntities(subtract, 1, 1, 1);
            // Keeps only armor stands at exactly this line's coordinates; any such stand is taken
            // as this line's existing entity.
            nearby.removeIf(entity -> entity.getType() != EntityType.ARMOR_STAND || entity.getLocation().getX() != subtract.getX() || entity.getLocation().getY() != subtract.getY() || entity.getLocation().getZ() != subtract.getZ());

            EntityArmorStand stand = new EntityArmorStand(((CraftWorld) hologramObject.getWorld()).getHandle(), hologramObject.getX(), hologramObject.getY() - offset, hologramObject.getZ());
            if (nearby.size() == 0) {
                clearLine(hologramObject, subtract);

                // An invisible, gravity-free, small marker stand shows only its custom name, which
                // serves as the line text.
                stand.setCustomName(line);
                stand.setCustomNameVisible(true);
                stand.setInvisible(true);
                stand.setNoGravity(true);
                stand.setSmall(true);
                stand.setMarker(true);
                stand.setBasePlate(true);
                WorldServer world = ((CraftWorld) hologramObject.getWorld()).getHandle();
                // Positions the stand and sends a teleport packet to nearby players before the
                // stand is added to the world.
                teleportEntity(stand, subtract);

                if (nearby.size() == 0) {
                    world.addEntity(stand, CreatureSpawnEvent.SpawnReason.CUSTOM);
                }
                offset += .25;
            } else {
                // An existing stand is renamed in place, so no duplicate is spawned at the same
                // spot.
                Entity en = nearby.iterator().next();

                en.setCustomName(line);
                offset += .25;
            }
        }
        return hologramObject;
    }

    @Override
    public HologramObject removeHologram(HologramObject hologram) {
        // Drops the map entry first, then clears one stand position for each line of the object.
        holograms.remove(hologram.getLocation());
        removeHologram(hologram, hologram.getLocation(), hologram.getLines().size());
        return hologram;
    }

    @Override
    public void removeHologram(HologramObject hologram, Location loc, int lines) {
        if (loc == null) return;
        double offset = 0;
        // Uses the same 0.25 steps as addHologram and removes every armor stand at each exact
        // position; the hologram argument is not read, so the Location-only overload passes null.
        for (int i = 0; i < lines; i++) {
            clearLine(hologram, loc.clone().subtract(0, offset, 0));
            offset = offset + .25;
        }
    }

    @Override
    public void removeHologram(Location loc, int lines) {
        removeHologram(null, loc, lines);
    }

    /**
     * Only sends packets to the given player.
     */
    @Override
    public void updateVisible(HologramObject hologram, Location location, Player player, boolean visible) {
        double offset = 0;
        // A null hologram counts as a single line with no stored visibility, so its packets are
        // sent on every call.
        boolean defaultObject = hologram == null;
        int lines = defaultObject ? 1 : hologram.getLineCount();

        // Visibility is read once before the loop, so after the first line changes it, the
        // remaining lines are still sent.
        boolean defVis = defaultObject ? false : hologram.isVisible(player);

        for (int i = 0; i < lines; i++) {
            Location subtract = location.clone().subtract(0, offset, 0);
            offset += .25;
            for (Entity en : this.getNearbyArmorStands(subtract)) {
                Packet packet;
                if (visible) {
                    if (!defaultObject && defVis) {
                        // The hologram is already visible to this player, so nothing is spawned
                        // again.
                        continue;
                    }
                    packet = new PacketPlayOutSpawnEntityLiving((EntityLiving) ((CraftEntity) en).getHandle());
                    // Set visible to be true, do this after creating packet
                    if (!defaultObject) {
                        hologram.setVisible(player, true);
                    }
                } else {
                    if (!defaultObject && !defVis) {
                        // The hologram is already hidden from this player, so no destroy packet is
                        // sent.
                        continue;
                    }
                    // This hides the stand only on this client; the armor stand stays in the
                    // world.
                    packet = new PacketPlayOutEntityDestroy(en.getEntityId());
                    // Set visible to be false, do this after creating packet
                    if (!defaultObject) {
                        hologram.setVisible(player, false);
                    }
                }
                ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
            }
        }
    }

    private void teleportEntity(net.minecraft.server.v1_10_R1.Entity e, Location loc) {
        e.setPosition(loc.getX(), loc.getY(), loc.getZ());
        PacketPlayOutEntityTeleport packet = new PacketPlayOutEntityTeleport(e);
        //Send packet to nearby players
        for (EntityHuman p : e.world.players) {
            if (p instanceof EntityPlayer) {
                EntityPlayer ep = (EntityPlayer) p;
                //Distance
                double dx = ep.locX - e.locX;
                double dz = ep.locZ - e.locZ;
                // This is the squared horizontal distance, so 8192 is about 90.5 blocks, and
                // height is ignored.
                if (dx * dx + dz * dz >= 8192) {
                    continue;
                }
                if (ep.playerConnection != null) {
                    ep.playerConnection.sendPacket(packet);
                }
            }
        }
    }

    private void clearLine(HologramObject hologram, Location subtract) {
        Collection<Entity> nearby = getNearbyArmorStands(subtract);

        if (nearby.size() != 0) {
            for (Entity en : nearby) {
                en.remove();
                // Also drops any map entry keyed by this exact location, which matches only a
                // hologram whose top line sits here.
                holograms.remove(subtract);
            }
        }
    }

    private Collection<Entity> getNearbyArmorStands(Location subtract) {
        // Searches a 2-block box, then keeps only armor stands whose coordinates exactly equal the
        // given location.
        Collection<Entity> nearby = subtract.getWorld().getNearbyEntities(subtract, 2, 2, 2);
        nearby.removeIf(entity -> entity.getType() != EntityType.ARMOR_STAND || entity.getLocation().getX() != subtract.getX() || entity.getLocation().getY() != subtract.getY() || entity.getLocation().getZ() != subtract.getZ());
        return nearby;
    }

    @Override
    public HologramObject getHologram(Location loc) {
        return holograms.get(loc);
    }

    @Override
    public HologramObject getHologram(String name) {
        // The match ignores case and returns the first hit in HashMap iteration order, which is
        // unspecified; holograms without a name never match.
        for (HologramObject holo : holograms.values()) {
            if (holo.getName() != null && holo.getName().equalsIgnoreCase(name)) {
                return holo;
            }
        }
        return null;
    }

    @Override
    @Deprecated
    public void spawnHolograms(Location loc, List<String> lines) {
        addHologram(new HologramObject(null, loc, new ArrayList<>(lines)));
    }

    @Override
    @Deprecated
    public void spawnHologram(Location loc, String str) {
        addHologram(new HologramObject(null, loc, str));
    }

    @Override
    @Deprecated
    public void despawnHologram(Location loc) {
        // Assumes at most five lines, so it clears positions from the location down to 1.0 below
        // it.
        removeHologram(loc, 5);
    }

    @Override
    public void addHologram(Location loc) {
        addHologram(new HologramObject(null, loc, (String) null));
    }

    @Override
    @Deprecated
    public ArrayList<Location> getLocations() {
        ArrayList<Location> locs = new ArrayList<>();
        for (HologramObject holo : holograms.values()) {
            locs.add(holo.getLocation());
        }
        return locs;
    }

    @Override
    public List<HologramObject> getHolograms() {
        // Returns a copy of the values, so changing the list does not touch the map.
        return new ArrayList<>(holograms.values());
    }
}
