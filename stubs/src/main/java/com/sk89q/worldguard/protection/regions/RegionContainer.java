package com.sk89q.worldguard.protection.regions;

import java.util.ArrayList;
import java.util.List;

/** WorldGuard stand-in, written for this project. */
public class RegionContainer {
    private final List<ProtectedRegion> regions = new ArrayList<>();

    public void addRegion(ProtectedRegion region) {
        regions.add(region);
    }

    public RegionQuery createQuery() {
        return new RegionQuery(regions);
    }
}
