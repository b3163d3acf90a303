// Stand-in for WorldGuard 7 (com.sk89q.worldguard.WorldGuard): the entry to the platform and its regions.
package com.sk89q.worldguard;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.internal.platform.WorldGuardPlatform;

public final class WorldGuard {

    private static final WorldGuard instance = new WorldGuard();
    private WorldGuardPlatform platform;

    public static WorldGuard getInstance() {
        return instance;
    }

    /** Set by the plug-in when it is enabled. */
    public void setPlatform(WorldGuardPlatform platform) {
        this.platform = platform;
    }

    public WorldGuardPlatform getPlatform() {
        if (platform == null) {
            throw new IllegalStateException("WorldGuard is not enabled");
        }
        return platform;
    }
}
