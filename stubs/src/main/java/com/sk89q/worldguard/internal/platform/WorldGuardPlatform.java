// Stand-in for WorldGuard 7 (com.sk89q.worldguard.internal.platform.WorldGuardPlatform): the members called.
package com.sk89q.worldguard.internal.platform;

import com.sk89q.worldguard.protection.regions.RegionContainer;

public interface WorldGuardPlatform {

    RegionContainer getRegionContainer();
}
