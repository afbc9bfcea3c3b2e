package org.bukkit.entity;

import org.bukkit.World;

/** Paper API stand-in, written for this project. */
public interface Entity {
    World getWorld();
}
