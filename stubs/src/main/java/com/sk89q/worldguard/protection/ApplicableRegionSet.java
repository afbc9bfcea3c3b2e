package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

/** WorldGuard stand-in, written for this project. */
public interface ApplicableRegionSet extends Iterable<ProtectedRegion> {
}
