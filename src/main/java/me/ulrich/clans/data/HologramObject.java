package me.ulrich.clans.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * A hologram: an optional name, the location of its top line, its lines, and which players it is
 * shown to.
 */
public class HologramObject {

    private String name;
    private Location location;
    private List<String> lines;
    private Map<UUID, Boolean> visible = new HashMap<>();

    public HologramObject(String name, Location location, List<String> lines) {
        this.name = name;
        this.location = location;
        this.lines = lines;
    }

    /**
     * One line; a null line gives a hologram without lines.
     */
    public HologramObject(String name, Location location, String line) {
        this(name, location, new ArrayList<>());
        if (line != null) {
            this.lines.add(line);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * A fresh copy each call, so callers may move it without moving the hologram.
     */
    public Location getLocation() {
        return location == null ? null : location.clone();
    }

    public World getWorld() {
        return location == null ? null : location.getWorld();
    }

    public double getX() {
        return location.getX();
    }

    public double getY() {
        return location.getY();
    }

    public double getZ() {
        return location.getZ();
    }

    public List<String> getLines() {
        return lines;
    }

    public int getLineCount() {
        return lines.size();
    }

    public boolean isVisible(Player player) {
        return visible.getOrDefault(player.getUniqueId(), false);
    }

    public void setVisible(Player player, boolean visible) {
        this.visible.put(player.getUniqueId(), visible);
    }
}
