// Stand-in for WorldGuard 7 (com.sk89q.worldguard.protection.ApplicableRegionSet): the regions at a point.
package com.sk89q.worldguard.protection;

import java.util.Set;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public interface ApplicableRegionSet extends Iterable<ProtectedRegion> {

    int size();

    Set<ProtectedRegion> getRegions();
}
