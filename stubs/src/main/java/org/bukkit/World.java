package org.bukkit;

/** Paper API stand-in, written for this project. */
public class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
