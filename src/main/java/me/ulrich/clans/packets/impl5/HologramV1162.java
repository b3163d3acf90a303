/*
 * Shows text holograms as columns of invisible marker armor stands, one per line, each 0.25 blocks
 * below the last, and keeps a map from base location to HologramObject. addHologram registers the
 * object and spawns or renames stands. The removeHologram forms clear stands found by exact
 * position through despawnAt, which also drops map entries. updateVisible leaves the map alone: it
 * sends one player spawn, metadata or destroy packets for the stands it finds, and records the
 * choice on the HologramObject when one is given.
 */
package me.ulrich.clans.packets.impl5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import net.minecraft.server.v1_16_R2.EntityArmorStand;
import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.Packet;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityMetadata;
import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_16_R2.PlayerConnection;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class HologramV1162 implements Hologram {

    /**
     * Keyed by base location. Lookups need an equal Location (same world, coordinates, yaw and
     * pitch), and adding a hologram at an equal location replaces the one stored there.
     */
    private Map<Location, HologramObject> holograms;

    public HologramV1162() {
        holograms = new HashMap<>();
        refreshHolograms();
    }

    /**
     * Spawns every stored hologram again.
     */
    private void refreshHolograms(){
        for (HologramObject holo : holograms.values())
            addHologram(holo);
    }

    /**
     * Returns null and does nothing when the hologram, its world or its location is missing. Line
     * i sits 0.25 * i below the base, so three lines at y 70 sit at 70, 69.75 and 69.5. A stand
     * already exactly at a line's spot is renamed and reused; otherwise a new one is spawned.
     */
    @Override
    public HologramObject addHologram(HologramObject hologram){
        if(!(hologram == null || hologram.getWorld() == null || hologram.getLocation() == null)) {
            holograms.put(hologram.getLocation(), hologram);

            List<UUID> armorStands = new ArrayList<>();

            double pos = 0.0;
            for(String line : hologram.getLines()){
                Location loc = hologram.getLocation().subtract(0.0, pos, 0.0);
                Collection<Entity> entities = loc.getWorld().getNearbyEntities(loc, 1.0, 1.0, 1.0);
                entities.removeIf(entity -> entity.getType() != EntityType.ARMOR_STAND ||
                        entity.getLocation().getX() != loc.getX() ||
                        entity.getLocation().getY() != loc.getY() ||
                        entity.getLocation().getZ() != loc.getZ());

                EntityArmorStand armorStand = new EntityArmorStand(((CraftWorld) hologram.getWorld()).getHandle(), hologram.getX(), hologram.getY() - pos, hologram.getZ());
                if(entities.size() == 0) {
                    despawnAt(hologram, loc);

                    armorStand.getBukkitEntity().setCustomName(line);
                    armorStand.setCustomNameVisible(true);
                    armorStand.setInvisible(true);
                    armorStand.setNoGravity(true);
                    armorStand.setSmall(true);
                    armorStand.setMarker(true);
                    armorStand.setBasePlate(true);
                    armorStand.setPosition(loc.getX(), loc.getY(), loc.getZ());

                    WorldServer world = ((CraftWorld) hologram.getWorld()).getHandle();

                    if(entities.size() == 0)
                        world.addEntity(armorStand, CreatureSpawnEvent.SpawnReason.CUSTOM);

                    pos += 0.25;

                    // The UUIDs of the stands in use are collected, new and reused alike, so the
                    // clean-up below keeps them.
                    armorStands.add(armorStand.getUniqueID());
                } else {
                    Entity entity = entities.iterator().next();
                    entity.setCustomName(line);
                    armorStands.add(entity.getUniqueId());

                    pos += 0.25;
                }
            }

            // Removes every entity with a visible custom name whose UUID is not in use, armor
            // stand or not, within 1 block sideways and 2 vertically of the base. This clears
            // stands left from a longer earlier form, such as the one 0.75 below after shrinking
            // from four lines to two.
            hologram.getLocation()
                    .getWorld().getNearbyEntities(hologram.getLocation(), 1.0, 2.0, 1.0)
                    .stream().filter(entity -> entity.isCustomNameVisible() && !armorStands.contains(entity.getUniqueId())).forEach(Entity::remove);

            return hologram;
        }
        return null;
    }

    /**
     * The hologram must not be null. It leaves the map first, then one spot per current line is
     * cleared.
     */
    @Override
    public HologramObject removeHologram(HologramObject hologram){
        holograms.remove(hologram.getLocation());
        removeHologram(hologram, hologram.getLocation(), hologram.getLines().size());
        return hologram;
    }

    /**
     * A null location does nothing. Each height is one subtraction of an exact multiple of 0.25,
     * as in addHologram, so the exact match still finds the stands. Length 3 clears 0, 0.25 and
     * 0.5 below.
     */
    @Override
    public void removeHologram(HologramObject hologram, Location location, int length){
        if(location == null)
            return;
        double height = 0;
        for (int i = 0; i < length; i++) {
            despawnAt(hologram, location.clone().subtract(0.0, height, 0.0));
            height = height + 0.25;
        }
    }

    @Override
    public void removeHologram(Location location, int length){
        removeHologram(null, location, length);
    }

    /**
     * With no hologram, only the spot at the location is handled and packets always go out. With
     * one, each line is handled and nothing is sent when the player's recorded visibility already
     * matches. wasVisible is read before the loop, so both stands of a two-line hologram get
     * packets even though the first already sets the flag.
     */
    @Override
    public void updateVisible(HologramObject hologram, Location location, Player player, boolean visible) {
        double height = 0;

        boolean untracked = false;

        int lines = 1;
        if(hologram == null) {
            untracked = true;
        } else {
            lines = hologram.getLineCount();
        }

        boolean wasVisible = false;
        if(!untracked) {
            wasVisible = hologram.isVisible(player);
        }


        for (int i = 0; i < lines; i++) {
            Location newLoc = location.clone().subtract(0.0, height, 0.0);
            height = height + 0.25;

            Collection<Entity> armorStands = getArmorStandsAt(newLoc);

            for(Entity as : armorStands){
                Packet<?> packet;

                if(visible){
                    if(!untracked && wasVisible)
                        continue;
                    packet = new PacketPlayOutSpawnEntityLiving((EntityLiving) ((CraftEntity) as).getHandle());
                } else {
                    if(!untracked && !wasVisible)
                        continue;
                    packet = new PacketPlayOutEntityDestroy(new int[]{as.getEntityId()});
                }

                // The flag changes only when a packet goes out, so when no stand is found it stays
                // as it was.
                if(!untracked)
                    hologram.setVisible(player, visible);

                PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
                connection.sendPacket(packet);
                // The spawn packet carries no name or flags: the stand's data follows it.
                if(visible)
                    connection.sendPacket(new PacketPlayOutEntityMetadata(as.getEntityId(), ((CraftEntity) as).getHandle().getDataWatcher(), true));
            }
        }
    }
    /**
     * Also drops the map entry keyed by this exact location, but only when a stand was found, so
     * clearing a hologram's first line unregisters it.
     */
    private void despawnAt(HologramObject hologram, Location location){
        Collection<Entity> close = getArmorStandsAt(location);
        if (close.size() == 0)
            return;
        for (Entity current : close) {
            current.remove();
            holograms.remove(location);
        }
    }
    // Armor stands standing exactly at the given location.
    private Collection<Entity> getArmorStandsAt(Location location){
        Collection<Entity> close = location.getWorld().getNearbyEntities(location, 2.0, 2.0, 2.0);
        close.removeIf(entity -> entity.getType() != EntityType.ARMOR_STAND ||
                entity.getLocation().getX() != location.getX() ||
                entity.getLocation().getY() != location.getY() ||
                entity.getLocation().getZ() != location.getZ());
        return close;
    }

    @Override
    public HologramObject getHologram(Location location) {
        return holograms.get(location);
    }

    /**
     * Ignores case and skips unnamed holograms. With several matches, the first in the map's
     * unspecified order wins.
     */
    @Override
    public HologramObject getHologram(String name) {
        for (HologramObject holo : holograms.values()) {
            if(holo.getName() != null && holo.getName().equalsIgnoreCase(name))
                return holo;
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
    public void spawnHologram(Location loc, String string) {
        addHologram(new HologramObject(null, loc, string));
    }

    /**
     * Assumes at most five lines, clearing spots 0 to 1.0 below.
     */
    @Override
    @Deprecated
    public void despawnHologram(Location loc) {
        removeHologram(loc, 5);
    }

    @Override
    public void addHologram(Location loc) {
        addHologram(new HologramObject(null, loc, (String) null));
    }

    @Override
    @Deprecated
    public ArrayList<Location> getLocations() {
        ArrayList<Location> list = new ArrayList<>();
        for (HologramObject obj : holograms.values())
            list.add(obj.getLocation());
        return list;
    }

    /**
     * A fresh list, but it holds the same HologramObjects as the map.
     */
    @Override
    public List<HologramObject> getHolograms() {
        return new ArrayList<>(holograms.values());
    }
}
