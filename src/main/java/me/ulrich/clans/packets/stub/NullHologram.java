/*
 * Hologram implementation that spawns nothing and tracks nothing. Add and remove hand back the
 * object they receive, the other actions do nothing, and every lookup returns null, including the
 * list getters.
 */
package me.ulrich.clans.packets.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class NullHologram implements Hologram {

   private Map<Location, HologramObject> holograms = new HashMap<>();

   private void initHolograms() {

   }

   @Override
   public HologramObject addHologram(HologramObject hologram) {return hologram;}

   @Override
   public HologramObject removeHologram(HologramObject hologramObject) {
      return hologramObject;
   }

   @Override
   public void removeHologram(Location location, int size) {
   }

   @Override
   public void updateVisible(HologramObject newObj, Location location, Player player, boolean addition) {

   }

   @Override
   public void removeHologram(HologramObject hologramObject, Location location, int size) {

   }

   private void refreshHolograms() {

   }

   private void removeHologramAt(Location loc) {

   }

   @Override
   public HologramObject getHologram(Location location) {
      return null;
   }

   @Override
   public HologramObject getHologram(String name) {
      return null;
   }

   @Override
   public List<HologramObject> getHolograms() {
      // Returns null rather than an empty list, so callers iterating the result must check for
      // null first.
      return null;
   }

   @Override
   @Deprecated
   public void spawnHolograms(Location loc, List<String> text) {

   }

   @Override
   @Deprecated
   public void spawnHologram(Location loc, String text) {

   }

   @Override
   @Deprecated
   public void despawnHologram(Location loc) {

   }

   @Override
   public void addHologram(Location loc) {

   }

   @Override
   @Deprecated
   public ArrayList<Location> getLocations() {
      // Null here too rather than an empty list.
      return null;
   }
}
