package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Paper API stand-in, written for this project. */
public final class Bukkit {
    private static Server server;

    public static void setServer(Server server) {
        // Bukkit refuses a second server, while this replaces it.
        Bukkit.server = server;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }
}
