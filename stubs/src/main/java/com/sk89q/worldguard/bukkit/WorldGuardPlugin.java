// Stand-in for the WorldGuard 7 plug-in (com.sk89q.worldguard.bukkit.WorldGuardPlugin): when enabled it gives
// WorldGuard its platform, one region container for the worlds of the server.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        RegionContainer container = new RegionContainer();
        WorldGuard.getInstance().setPlatform(() -> container);
    }
}
