package com.sk89q.worldedit.util;

import org.bukkit.World;

/** WorldGuard stand-in, written for this project. */
public class Location extends org.bukkit.Location {
    public Location(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
