package com.sk89q.worldguard.internal.platform;

import com.sk89q.worldguard.protection.regions.RegionContainer;

/** WorldGuard stand-in, written for this project. */
public interface WorldGuardPlatform {
    RegionContainer getRegionContainer();
}
