package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/** Paper API stand-in, written for this project. */
public class BukkitScheduler {
    public void runTaskAsynchronously(Plugin plugin, Runnable task) {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
    }
}
