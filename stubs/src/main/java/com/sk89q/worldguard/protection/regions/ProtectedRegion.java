package com.sk89q.worldguard.protection.regions;

/** WorldGuard stand-in, written for this project: a cuboid in one world, its corners' blocks included. */
public class ProtectedRegion {
    private final String id;
    /**
     * Real WorldGuard regions hold no world; each world's region manager holds its own regions.
     */
    private final String world;
    private final double[] corner1;
    private final double[] corner2;

    public ProtectedRegion(String id, String world, double[] corner1, double[] corner2) {
        this.id = id;
        this.world = world;
        this.corner1 = corner1;
        this.corner2 = corner2;
    }

    public String getId() {
        return id;
    }

    public String getWorld() {
        return world;
    }

    public boolean contains(int x, int y, int z) {
        int[] block = {x, y, z};
        for (int i = 0; i < 3; i++) {
            if (block[i] < Math.min(corner1[i], corner2[i]) || block[i] > Math.max(corner1[i], corner2[i])) return false;
        }
        return true;
    }
}
