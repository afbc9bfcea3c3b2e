package org.bukkit.event;

/** Paper API stand-in, written for this project. */
public interface Listener {
}
