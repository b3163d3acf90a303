/*
 * Shows multi-line text holograms with real armor stand entities, one stand per line, and tracks
 * each HologramObject in a map keyed by its base location. addHologram records the object and
 * walks its lines downward in 0.25-block steps. At each line's position it reuses a stand that is
 * already there exactly, or spawns a hidden stand with a name tag, and then clears stray stands
 * near the base. The removal overloads recompute the same positions and delete armor stands found
 * at exactly those coordinates. Lookups by location or name read only the map, not the world.
 */
package me.ulrich.clans.packets.fallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ArmorStandHologram implements Hologram {

   /**
    * Keyed by base location, so adding a hologram at an equal location replaces the earlier entry;
    * lookup and removal by location depend on Location equality.
    */
   private Map<Location, HologramObject> holograms = new HashMap<>();

   public ArmorStandHologram() {
      reloadHolograms();
   }

   /**
    * Runs addHologram again for every tracked hologram, which renames or respawns their stands.
    */
   private void reloadHolograms() {
      for (HologramObject object : holograms.values()) {
         addHologram(object);
      }
   }

   @Override
   public HologramObject addHologram(HologramObject hologram) {
      // Returns null without touching the map or the world when the object, its world or its
      // location is missing.
      if (hologram == null || hologram.getWorld() == null || hologram.getLocation() == null) {
         return null;
      }
      // The object is stored before any entity work, so it stays tracked even if spawning later
      // throws.
      holograms.put(hologram.getLocation(), hologram);
      List<UUID> validNew = new ArrayList<>();
      double offset = 0;

      // one armor stand per line, each line 0.25 blocks below the previous one
      for (String line : hologram.getLines()) {
         // Each line sits offset blocks below the base: with three lines the offsets are 0, 0.25
         // and 0.5.
         Location loc = hologram.getLocation().subtract(0, offset, 0);
         Collection<Entity> here = loc.getWorld().getNearbyEntities(loc, 1, 1, 1);
         // Keeps only armor stands whose coordinates equal the line's position exactly; a stand at
         // y 64.01 for a line at 64.0 is not reused.
         here.removeIf(next -> next.getType() != EntityType.ARMOR_STAND || next.getLocation().getX() != loc.getX() || next.getLocation().getY() != loc.getY() || next.getLocation().getZ() != loc.getZ());
         // A stand already at this line's place is renamed and kept instead of stacking a new one.
         if (!here.isEmpty()) {
            here.iterator().next().setCustomName(line);
            validNew.add(here.iterator().next().getUniqueId());
            offset += .25;
            continue;
         }
         World world = loc.getWorld();
         assert world != null;
         // Spawned at the hologram's own x, y and z minus the offset, the same height computed for
         // loc above.
         ArmorStand armorStand = (ArmorStand) world.spawnEntity(new Location(hologram.getWorld(), hologram.getX(), hologram.getY() - offset, hologram.getZ()), EntityType.ARMOR_STAND);
         armorStand.setCustomName(line);
         armorStand.setCustomNameVisible(true);
         armorStand.setVisible(false);
         armorStand.setSmall(false);
         armorStand.setArms(false);
         armorStand.setBasePlate(false);
         armorStand.setGravity(false);
         armorStand.setInvulnerable(false);
         validNew.add(armorStand.getUniqueId());

         offset += .25;
      }
      // Cleanup pass: any armor stand within 1 block horizontally and 2 vertically of the base is
      // removed if its name tag is hidden and its id was neither reused nor spawned in this call.
      hologram.getLocation().getWorld().getNearbyEntities(hologram.getLocation(), 1, 2, 1).stream().filter(next -> next.getType() == EntityType.ARMOR_STAND && !next.isCustomNameVisible() && !validNew.contains(next.getUniqueId())).forEach(Entity::remove);
      return hologram;
   }

   @Override
   public HologramObject removeHologram(HologramObject hologramObject) {
      // The map entry goes first; the world is then cleared at as many positions as the object has
      // lines.
      holograms.remove(hologramObject.getLocation());
      removeHologram(hologramObject, hologramObject.getLocation(), hologramObject.getLines().size());
      return hologramObject;
   }

   @Override
   public void removeHologram(HologramObject hologram, Location location, int size) {
      // A null location ends the call before any world lookup.
      if (location == null) return;
      double offset = 0;
      // Position i lies i * 0.25 below the location, the same layout addHologram uses; cloning
      // keeps the caller's Location from being shifted.
      for (int initIndex = 0; initIndex < size; initIndex++) {
         removeArmorStands(hologram, location.clone().subtract(0, offset, 0));
         offset += .25;
      }
   }

   @Override
   public void removeHologram(Location location, int size) {
      removeHologram(null, location, size);
   }

   @Override
   public void updateVisible(HologramObject newObj, Location location, Player player, boolean addition) {

   }

   /**
    * Deletes every armor stand found exactly at this position and drops any map entry keyed by
    * that same position; when none is found, the map is left unchanged too.
    */
   private void removeArmorStands(HologramObject hologramObject, Location location) {
      Collection<Entity> entities = findArmorStands(location);
      if (entities.size() == 0) return;
      for (Entity entity : entities) {
         entity.remove();
         holograms.remove(location);
      }
   }

   /**
    * Searches a 2-block box around center, then keeps only armor stands at exactly center's
    * coordinates.
    */
   private Collection<Entity> findArmorStands(Location center) {
      Collection<Entity> entities =
              center.getWorld().getNearbyEntities(center, 2, 2, 2);
      entities.removeIf(next -> next.getType() != EntityType.ARMOR_STAND ||
              next.getLocation().getX() != center.getX() ||
              next.getLocation().getY() != center.getY() ||
              next.getLocation().getZ() != center.getZ());
      return entities;
   }

   @Override
   public HologramObject getHologram(Location location) {
      return holograms.get(location);
   }

   @Override
   public HologramObject getHologram(String name) {
      for (HologramObject hologram : holograms.values()) {
         // Matching ignores case and skips unnamed holograms; the first match is returned in
         // HashMap iteration order, which is not fixed.
         if (hologram.getName() != null && hologram.getName().equalsIgnoreCase(name)) return hologram;
      }
      return null;
   }

   @Deprecated
   @Override
   public void spawnHolograms(Location loc, List<String> text) {
      addHologram(new HologramObject(null, loc, new ArrayList<>(text)));
   }

   @Deprecated
   @Override
   public void spawnHologram(Location loc, String text) {
      addHologram(new HologramObject(null, loc, text));
   }

   @Deprecated
   @Override
   public void despawnHologram(Location loc) {
      // Clears five line positions below loc, whatever number of lines the hologram there had.
      removeHologram(loc, 5);
   }

   @Override
   public void addHologram(Location loc) {
      // The cast selects the single-text HologramObject constructor, with null as the text.
      addHologram(new HologramObject(null, loc, (String) null));
   }

   @Deprecated
   @Override
   public ArrayList<Location> getLocations() {
      ArrayList<Location> list = new ArrayList<>();
      for (HologramObject hologram : holograms.values()) {
         list.add(hologram.getLocation());
      }
      return list;
   }

   @Override
   public List<HologramObject> getHolograms() {
      // Returns a new list of the values, so changing it does not change the tracked set.
      return new ArrayList<>(holograms.values());
   }
}
