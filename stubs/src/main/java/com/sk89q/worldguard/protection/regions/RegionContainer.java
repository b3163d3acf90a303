// Stand-in for WorldGuard 7 (com.sk89q.worldguard.protection.regions.RegionContainer): one region manager a
// world.
package com.sk89q.worldguard.protection.regions;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.protection.managers.RegionManager;

public class RegionContainer {

    private final Map<String, RegionManager> managers = new HashMap<>();

    public RegionManager get(World world) {
        // This always makes a manager, while WorldGuard's may return null.
        return managers.computeIfAbsent(world.getName(), name -> new RegionManager());
    }
}
