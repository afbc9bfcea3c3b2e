package org.bukkit;

/** Paper API stand-in, written for this project. */
public enum Sound {
    ENTITY_VILLAGER_NO
}
