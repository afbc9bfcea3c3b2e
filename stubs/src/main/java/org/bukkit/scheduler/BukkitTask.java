package org.bukkit.scheduler;

/** Paper API stand-in, written for this project. */
public interface BukkitTask {
}
