/*
 * Declares two groups of hologram operations: one manages HologramObject instances, adding,
 * removing, finding them by location or name and updating whether a player sees one, and the other
 * works on bare locations, spawning one or several lines, despawning and listing the locations in
 * use.
 */
package me.ulrich.clans.packets.interfaces;

import java.util.ArrayList;
import java.util.List;

import me.ulrich.clans.data.HologramObject;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public interface Hologram {

    HologramObject addHologram(HologramObject holo);
    HologramObject removeHologram(HologramObject holo);
    void removeHologram(HologramObject holo, Location loc, int distance);
    void removeHologram(Location loc, int distance);
    void updateVisible(HologramObject holo, Location loc, Player p, boolean added);
    HologramObject getHologram(Location loc);
    HologramObject getHologram(String hologramName);
    List<HologramObject> getHolograms();

    void spawnHolograms(Location location, List<String> desiredLines);
    void spawnHologram(Location location, String desiredLine);
    void despawnHologram(Location location);
    void addHologram(Location loc);
    ArrayList<Location> getLocations();
}
