package org.bukkit.plugin;

/** Paper API stand-in, written for this project. */
public interface Plugin {
}
