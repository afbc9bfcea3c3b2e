package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

/** WorldGuard stand-in, written for this project. */
public interface RegionQuery {
    ApplicableRegionSet getApplicableRegions(Location location);
}
