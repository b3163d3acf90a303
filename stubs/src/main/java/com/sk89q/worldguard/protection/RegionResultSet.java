// Stand-in for WorldGuard 7 (com.sk89q.worldguard.protection.RegionResultSet): a found set of regions.
package com.sk89q.worldguard.protection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionResultSet implements ApplicableRegionSet {

    private final Set<ProtectedRegion> regions;

    public RegionResultSet(List<ProtectedRegion> applicable) {
        // Keeps the given order and drops repeats, while WorldGuard sorts the regions by priority.
        this.regions = new LinkedHashSet<>(applicable);
    }

    @Override
    public int size() {
        return regions.size();
    }

    @Override
    public Set<ProtectedRegion> getRegions() {
        return regions;
    }

    @Override
    public Iterator<ProtectedRegion> iterator() {
        return regions.iterator();
    }
}
