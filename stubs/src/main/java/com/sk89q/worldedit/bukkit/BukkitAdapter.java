package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.util.Location;

/** WorldGuard stand-in, written for this project. */
public final class BukkitAdapter {
    public static Location adapt(org.bukkit.Location location) {
        // Drops yaw/pitch, unlike WorldEdit.
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }
}
