package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import java.util.List;

/** WorldGuard stand-in, written for this project. */
public class RegionQuery {
    private final List<ProtectedRegion> regions;

    RegionQuery(List<ProtectedRegion> regions) {
        this.regions = regions;
    }

    /** The regions of the location's world that hold its block, in the order they were defined. */
    public ApplicableRegionSet getApplicableRegions(Location location) {
        int x = (int) Math.floor(location.getX()), y = (int) Math.floor(location.getY()), z = (int) Math.floor(location.getZ());
        return regions.stream().filter(region -> region.getWorld().equals(location.getWorld().getName()) && region.contains(x, y, z))
                .toList()::iterator;
    }
}
