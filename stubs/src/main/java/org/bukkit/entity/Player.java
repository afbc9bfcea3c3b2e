package org.bukkit.entity;

import java.io.PrintStream;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** Paper API stand-in, written for this project. */
public class Player implements CommandSender, Entity {
    private final String name;
    private final boolean op;
    private final List<String> permissions;
    private final PrintStream out;
    private Location location;
    private boolean allowFlight;
    private boolean flying;

    public Player(String name, boolean op, List<String> permissions, Location location, PrintStream out) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
        this.location = location;
        this.out = out;
    }

    public void sendMessage(String message) {
        out.println(name + ": " + message);
    }

    /** An operator has every permission. */
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public boolean isOp() {
        return op;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        // flying stays as it is here, while Bukkit also ends flying when flight is turned off.
        allowFlight = flight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean value) {
        // Unlike Bukkit, this throws no exception when flight is not allowed.
        flying = value;
    }

    public void playSound(Entity entity, Sound sound, float volume, float pitch) {
        out.println(name + ": sound " + sound);
    }
}
