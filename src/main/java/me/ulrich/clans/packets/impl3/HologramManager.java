/*
 * Shows floating text holograms as invisible, small marker armor stands, one per line, stacked
 * 0.25 blocks apart going down from the hologram's location, and keeps a map from location to
 * HologramObject. addHologram reuses an armor stand that already stands exactly at a line's
 * position by renaming it; otherwise it spawns a new one. The remove methods and updateVisible
 * walk the same 0.25-block offsets and find stands by exact coordinates. Per-player visibility is
 * switched by sending spawn or destroy packets directly, and the result is recorded on the
 * HologramObject. The deprecated location-based helpers wrap these methods with unnamed
 * HologramObjects.
 */
package me.ulrich.clans.packets.impl3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import net.minecraft.server.v1_14_R1.EntityArmorStand;
import net.minecraft.server.v1_14_R1.EntityHuman;
import net.minecraft.server.v1_14_R1.EntityLiving;
import net.minecraft.server.v1_14_R1.EntityPlayer;
import net.minecraft.server.v1_14_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_14_R1.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_14_R1.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_14_R1.PlayerConnection;
import net.minecraft.server.v1_14_R1.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_14_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class HologramManager implements Hologram {
    /**
     * Keyed by each hologram's Location, so getHologram(Location) and removal depend on Location
     * equality.
     */
    private Map<Location, HologramObject> holograms;

    public HologramManager() {
        this.holograms = new HashMap<>();
        reloadHolograms();
    }

    /**
     * Runs addHologram again for every stored hologram, which spawns or renames its stands.
     */
    private void reloadHolograms() {
        for (HologramObject holo : holograms.values()) {
            addHologram(holo);
        }
    }

    @Override
    public HologramObject addHologram(HologramObject holo) {
        // A hologram with no world or no location is rejected with null and is not stored.
        if (holo == null || holo.getWorld() == null || holo.getLocation() == null) {
            return null;
        }
        holograms.put(holo.getLocation(), holo);
        double offset = 0;
        for (String line : holo.getLines()) {
            // Line n sits n * 0.25 blocks below the top; for example, the third line (index 2) is
            // 0.5 below.
            Location l = holo.getLocation().subtract(0, offset, 0);
            // Only armor stands at exactly this line's coordinates count as an existing line.
            // Everything else in the 1-block box is filtered out.
            Collection<Entity> nearby = l.getWorld().getNearbyEntities(l, 1.0D, 1.0D, 1.0D);
            nearby.removeIf(en -> en.getType() != EntityType.ARMOR_STAND ||
                    en.getLocation().getX() != l.getX() || en.getLocation().getY() != l.getY() ||
                    en.getLocation().getZ() != l.getZ());
            EntityArmorStand armorStand = new EntityArmorStand(((CraftWorld) holo.getWorld()).getHandle(), holo.getX(), holo.getY() - offset, holo.getZ());
            // When no stand is at this position, any stands there are cleared first, using a
            // 2-block search box. Then a fresh invisible, gravity-free marker stand is spawned
            // that shows the line as its visible name.
            if (nearby.size() == 0) {
                removeEntitiesAt(holo, l); //make sure to be the only entities at this location.
                armorStand.getBukkitEntity().setCustomName(line);
                armorStand.setCustomNameVisible(true);
                armorStand.setInvisible(true);
                armorStand.setNoGravity(true);
                armorStand.setSmall(true);
                armorStand.setMarker(true);
                armorStand.setBasePlate(true);
                WorldServer ws = ((CraftWorld) holo.getWorld()).getHandle();
                // Positions the entity and sends a teleport packet to nearby players before the
                // entity is added to the world.
                sendTeleport(armorStand, l);
                if (nearby.size() == 0)
                    ws.addEntity(armorStand, CreatureSpawnEvent.SpawnReason.CUSTOM);
                offset += 0.25;
            } else {
                // An existing stand at this position is reused and only renamed, so adding the
                // same hologram again does not stack duplicates.
                Entity armStand = nearby.iterator().next();
                armStand.setCustomName(line);
                offset += 0.25;
            }
        }
        return holo;
    }

    @Override
    public HologramObject removeHologram(HologramObject obj) {
        // Drops the map entry, then clears one stand per line at the same offsets that addHologram
        // used.
        holograms.remove(obj.getLocation());
        removeHologram(obj, obj.getLocation(), obj.getLines().size());
        return obj;
    }

    @Override
    public void removeHologram(HologramObject obj, Location l, int toRemove) {
        // A null location is ignored. obj is only passed on to removeEntitiesAt.
        if (l == null) return;
        double offset = 0;
        // Each pass clears the stands at one line position, moving down in 0.25-block steps.
        // toRemove sets how many positions are cleared.
        for (int i = 0; i < toRemove; i++) {
            removeEntitiesAt(obj, l.clone().subtract(0, offset, 0));
            offset += 0.25;
        }
    }

    @Override
    public void removeHologram(Location l, int toRemove) {
        removeHologram(null, l, toRemove);
    }

    @Override
    public void updateVisible(HologramObject obj, Location l, Player player, boolean visible) {
        // With no obj, only the single position l is handled and packets are always sent. With an
        // obj, every line is handled, and the obj's visibility record for the player decides
        // whether anything is sent, so repeating a call with the same state sends nothing.
        double offset = 0;
        boolean justLocation = (obj == null);
        int lines = justLocation ? 1 : obj.getLineCount();
        // Read once before the loop, so setVisible calls inside the loop do not change the
        // decision for later lines.
        boolean isVisible = !justLocation && obj.isVisible(player);
        for (int i = 0; i < lines; i++) {
            Location lineLoc = l.clone().subtract(0, offset, 0);
            offset += 0.25;
            for (Entity ent : getArmorStandsNear(lineLoc)) {
                PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
                if (visible) {
                    if (justLocation || !isVisible) {
                        // The spawn packet is built from the server entity behind the Bukkit
                        // stand, which must be an EntityLiving.
                        connection.sendPacket(new PacketPlayOutSpawnEntityLiving((EntityLiving) ((CraftEntity) ent).getHandle()));
                        if (!justLocation) obj.setVisible(player, true);
                    }
                } else {
                    if (justLocation || isVisible) {
                        // The destroy packet hides the stand only for this player; the stand stays
                        // in the world.
                        connection.sendPacket(new PacketPlayOutEntityDestroy(ent.getEntityId()));
                        if (!justLocation) obj.setVisible(player, false);
                    }
                }
            }
        }
    }

    /**
     * Moves the server entity and sends a teleport packet to each player in its world whose
     * squared horizontal distance is under 8192, which is about 90.5 blocks.
     */
    private void sendTeleport(net.minecraft.server.v1_14_R1.Entity entity, Location location) {
        entity.setPosition(location.getX(), location.getY(), location.getZ());
        PacketPlayOutEntityTeleport teleportPacket = new PacketPlayOutEntityTeleport(entity);
        List<? extends EntityHuman> players = entity.world.getPlayers();
        for (EntityHuman h : players) {
            if (h instanceof EntityPlayer) {
                EntityPlayer p = (EntityPlayer) h;
                if ((Math.pow(p.locX - entity.locX, 2.0D) + Math.pow(p.locZ - entity.locZ, 2.0D)) < 8192 &&
                        p.playerConnection != null)
                    p.playerConnection.sendPacket(teleportPacket);
            }
        }
    }

    /**
     * Removes every armor stand found exactly at l from the world, and drops any map entry keyed
     * by l.
     */
    private void removeEntitiesAt(HologramObject obj, Location l) {
        Collection<Entity> nearby = getArmorStandsNear(l);
        if (nearby.size() == 0) return;
        for (Entity e : nearby) {
            e.remove();
            holograms.remove(l);
        }
    }

    private Collection<Entity> getArmorStandsNear(Location l) {
        // Searches a 2-block box but keeps only armor stands whose coordinates equal l's exactly,
        // so a stand must sit at that exact position to match.
        Collection<Entity> nearby = l.getWorld().getNearbyEntities(l, 2.0D, 2.0D, 2.0D);
        nearby.removeIf(en -> en.getType() != EntityType.ARMOR_STAND ||
                en.getLocation().getX() != l.getX() || en.getLocation().getY() != l.getY() ||
                en.getLocation().getZ() != l.getZ());
        return nearby;
    }

    @Override
    public HologramObject getHologram(Location l) {
        return holograms.get(l);
    }

    @Override
    public HologramObject getHologram(String id) {
        for (HologramObject obj : holograms.values()) if (obj.getName() != null)
            if (obj.getName().equalsIgnoreCase(id))
                return obj;
        return null;
    }

    @Override
    @Deprecated
    public void spawnHolograms(Location loc, final List<String> text) {
        // The list is copied, so later changes to text do not reach the stored hologram.
        addHologram(new HologramObject(null, loc, new ArrayList<>(text)));

    }

    @Override
    @Deprecated
    public void spawnHologram(Location loc, String text) {
        addHologram(new HologramObject(null, loc , text));
    }

    @Override
    @Deprecated
    public void despawnHologram(Location loc) {
        // Clears stands at five line positions from loc downward, however many lines the hologram
        // there has.
        removeHologram(loc, 5);
    }

    @Override
    public void addHologram(Location loc) {
        // Creates an unnamed hologram at loc whose single line is null.
        addHologram(new HologramObject(null, loc, (String) null));
    }

    @Override
    @Deprecated
    public ArrayList<Location> getLocations() {
        // Builds a new list of every stored hologram's location; changing it does not affect the
        // map.
        ArrayList<Location> locations = new ArrayList<>();
        for (HologramObject obj : holograms.values()) {
            locations.add(obj.getLocation());
        }
        return locations;
    }

    @Override
    public List<HologramObject> getHolograms() {
        // Returns a copy, so changes to the list do not change the stored holograms.
        return new ArrayList<>(holograms.values());
    }
}
