// Stand-in for WorldEdit 7 (com.sk89q.worldedit.bukkit.BukkitWorld): a Bukkit world as WorldEdit sees it.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.world.World;

public class BukkitWorld implements World {

    private final org.bukkit.World world;

    public BukkitWorld(org.bukkit.World world) {
        this.world = world;
    }

    @Override
    public String getName() {
        return world.getName();
    }
}
