/*
 * Keeps text holograms keyed by their Location and shows each line as an invisible marker armor
 * stand 0.25 blocks below the previous one. Adding a hologram renames a stand already at a line's
 * exact position, or spawns and teleports a new one. Removing walks the same positions and deletes
 * the stands found there. Per-player visibility uses spawn and destroy packets that only that
 * player receives, with HologramObject recording who sees what.
 */
package me.ulrich.clans.packets.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import net.minecraft.server.v1_11_R1.EntityArmorStand;
import net.minecraft.server.v1_11_R1.EntityHuman;
import net.minecraft.server.v1_11_R1.EntityLiving;
import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_11_R1.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_11_R1.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_11_R1.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class HologramManager implements Hologram {
    /**
     * The map is a HashMap keyed by Bukkit Location, so a lookup only hits with a Location equal
     * in world, coordinates, yaw and pitch.
     */
    private Map<Location, HologramObject> holograms = new HashMap<>();

    public HologramManager() {
        this.restoreHolograms();
    }

    private void restoreHolograms() {
        for (HologramObject hologramObject : this.holograms.values())
            addHologram(hologramObject);
    }

    @Override
    public HologramObject addHologram(HologramObject holo) {
        // Holograms without a world or location are refused with null before anything is stored or
        // spawned.
        if (holo == null || holo.getWorld() == null || holo.getLocation() == null)
            return null;
        this.holograms.put(holo.getLocation(), holo);
        // y is the downward offset of the current line. For a hologram at Y 70 with three lines,
        // the stands sit at 70, 69.75 and 69.5.
        double y = 0.0D;
        for (String line : holo.getLines()) {
            Location location = holo.getLocation().subtract(0.0D, y, 0.0D);
            // Only an armor stand at exactly the line's coordinates counts as an existing line.
            // The 1-block box just narrows the candidates.
            Collection<Entity> armorStands = location.getWorld().getNearbyEntities(location, 1.0D, 1.0D, 1.0D);
            armorStands.removeIf(entityX -> (entityX.getType() != EntityType.ARMOR_STAND ||
                    entityX.getLocation().getX() != location.getX() ||
                    entityX.getLocation().getY() != location.getY() ||
                    entityX.getLocation().getZ() != location.getZ()));
            EntityArmorStand as = new EntityArmorStand(((CraftWorld)holo.getWorld()).getHandle(), holo.getX(), holo.getY() - y, holo.getZ());
            // With no stand at this spot, a new one is made small, invisible, gravity-free and a
            // marker, with the line text as its visible custom name.
            if (armorStands.size() == 0) {
                removeArmorStands(holo, location);
                as.setCustomName(line);
                as.setCustomNameVisible(true);
                as.setInvisible(true);
                as.setNoGravity(true);
                as.setSmall(true);
                as.setMarker(true);
                as.setBasePlate(true);
                WorldServer ws = ((CraftWorld)holo.getWorld()).getHandle();
                // Positions the new stand and sends a teleport packet to nearby players before the
                // entity is added to the world.
                moveEntityForNearbyPlayers(as, location);
                if (armorStands.size() == 0)
                    ws.addEntity(as, CreatureSpawnEvent.SpawnReason.CUSTOM);
                y += 0.25D;
                continue;
            }
            // An existing stand is reused by renaming it, so re-adding a hologram with changed
            // text updates its lines in place.
            armorStands.iterator().next().setCustomName(line);
            y += 0.25D;
        }
        return holo;
    }

    @Override
    public HologramObject removeHologram(HologramObject data) {
        // Throws if data is null, since its location is read first. Clears as many positions as
        // the hologram has lines.
        this.holograms.remove(data.getLocation());
        removeHologram(data, data.getLocation(), data.getLines().size());
        return data;
    }

    @Override
    public void removeHologram(HologramObject data, Location loc, int count) {
        if (loc == null)
            return;
        double y = 0.0D;
        // Clears count positions going down in 0.25 steps. clone leaves the caller's loc
        // unchanged, and a count of 0 removes nothing.
        for (int i = 0; i < count; i++) {
            removeArmorStands(data, loc.clone().subtract(0.0D, y, 0.0D));
            y += 0.25D;
        }
    }

    @Override
    public void removeHologram(Location loc, int count) {
        removeHologram(null, loc, count);
    }

    @Override
    public void updateVisible(HologramObject data, Location start, Player p, boolean state) {
        // With state true, each stand at each line position is spawned for p alone; otherwise it
        // is destroyed for p alone. Without data only start is handled and the packet is always
        // sent. With data, isVisible is read once, so every line gets the packet.
        double y = 0.0D;
        boolean isDataNull = (data == null);
        int lineCount = isDataNull ? 1 : data.getLineCount();
        boolean isVisible = (!isDataNull && data.isVisible(p));
        for (int i = 0; i < lineCount; i++) {
            Location l = start.clone().subtract(0.0D, y, 0.0D);
            y += 0.25D;
            for (Entity ent : findArmorStands(l)) {
                if (state) {
                    if (isDataNull || !isVisible) {
                        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving((EntityLiving)((CraftEntity)ent).getHandle()));
                        if (!isDataNull)
                            data.setVisible(p, true);
                    }
                    continue;
                }
                if (isDataNull || isVisible) {
                    ((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutEntityDestroy(new int[] { ent.getEntityId() }));
                    if (!isDataNull)
                        data.setVisible(p, false);
                }
            }
        }
    }

    private void moveEntityForNearbyPlayers(net.minecraft.server.v1_11_R1.Entity nmsEntity, Location target) {
        nmsEntity.setPosition(target.getX(), target.getY(), target.getZ());
        PacketPlayOutEntityTeleport packetPlayOutEntityTeleport = new PacketPlayOutEntityTeleport(nmsEntity);
        for (EntityHuman nmsPlayer : nmsEntity.world.players) {
            if (nmsPlayer instanceof EntityPlayer) {
                EntityPlayer nmsNearbyPlayer = (EntityPlayer)nmsPlayer;
                // Uses squared horizontal distance with Y ignored. Players closer than the square
                // root of 8192, about 90.5 blocks, get the packet.
                if (Math.pow(nmsNearbyPlayer.locX - nmsEntity.locX, 2.0D) + Math.pow(nmsNearbyPlayer.locZ - nmsEntity.locZ, 2.0D) < 8192.0D && nmsNearbyPlayer.playerConnection != null) {
                    nmsNearbyPlayer.playerConnection.sendPacket(packetPlayOutEntityTeleport);
                }
            }
        }
    }

    private void removeArmorStands(HologramObject holo, Location spawnHere) {
        Collection<Entity> entities = findArmorStands(spawnHere);
        if (entities.size() == 0)
            return;
        for (Entity entity : entities) {
            entity.remove();
            // Each removal also drops any hologram registered at spawnHere, so clearing a
            // hologram's top line unregisters it. Nothing changes when no stand is found.
            this.holograms.remove(spawnHere);
        }
    }

    private Collection<Entity> findArmorStands(Location spawnHere) {
        // Coordinates are compared as exact doubles, so a stand moved slightly off its spot is no
        // longer found by this or the removal paths.
        Collection<Entity> armorStands = spawnHere.getWorld().getNearbyEntities(spawnHere, 2.0D, 2.0D, 2.0D);
        armorStands.removeIf(entity -> (entity.getType() != EntityType.ARMOR_STAND ||
                entity.getLocation().getX() != spawnHere.getX() ||
                entity.getLocation().getY() != spawnHere.getY() ||
                entity.getLocation().getZ() != spawnHere.getZ()));
        return armorStands;
    }

    @Override
    public HologramObject getHologram(Location loc) {
        return this.holograms.get(loc);
    }

    @Override
    public HologramObject getHologram(String name) {
        // Matches names case-insensitively and skips unnamed holograms. With duplicate names,
        // HashMap order decides which one is returned.
        for (HologramObject holo : this.holograms.values()) {
            if (holo.getName() != null && holo.getName().equalsIgnoreCase(name))
                return holo;
        }
        return null;
    }

    @Override
    @Deprecated
    public void spawnHolograms(Location location, List<String> lines) {
        addHologram(new HologramObject(null, location, new ArrayList<String>(lines)));
    }

    @Override
    @Deprecated
    public void spawnHologram(Location location, String line) {
        addHologram(new HologramObject(null, location, line));
    }

    @Override
    @Deprecated
    public void despawnHologram(Location location) {
        // Clears five line positions below location, whatever the hologram's real line count.
        removeHologram(location, 5);
    }

    @Override
    public void addHologram(Location location) {
        addHologram(new HologramObject(null, location, (String)null));
    }

    @Override
    @Deprecated
    public ArrayList<Location> getLocations() {
        // Both list getters return new lists, so changing them leaves the map untouched.
        ArrayList<Location> copy = new ArrayList<>();
        for (HologramObject holo : this.holograms.values())
            copy.add(holo.getLocation());
        return copy;
    }

    @Override
    public List<HologramObject> getHolograms() {
        return new ArrayList<>(this.holograms.values());
    }
}
