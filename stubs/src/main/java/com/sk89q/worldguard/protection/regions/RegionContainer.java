package com.sk89q.worldguard.protection.regions;

import java.util.ArrayList;
import java.util.List;

/** WorldGuard stand-in, written for this project. */
public class RegionContainer {
    private final List<ProtectedRegion> regions = new ArrayList<>();

    public void addRegion(ProtectedRegion region) {
        regions.add(region);
    }

    /** Finds the regions of the location's world that hold its block, in the order they were added. */
    public RegionQuery createQuery() {
        return location -> {
            int x = (int) Math.floor(location.getX()), y = (int) Math.floor(location.getY()), z = (int) Math.floor(location.getZ());
            return regions.stream().filter(region -> region.getWorld().equals(location.getWorld().getName()) && region.contains(x, y, z))
                    .toList()::iterator;
        };
    }
}
