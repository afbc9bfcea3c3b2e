package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Paper API stand-in, written for this project. */
public class PlayerJoinEvent {
    private final Player player;

    public PlayerJoinEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
