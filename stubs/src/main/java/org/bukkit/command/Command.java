package org.bukkit.command;

import java.util.List;

/** Paper API stand-in, written for this project. */
public abstract class Command {
    private final String name;
    private final List<String> aliases;

    /**
     * description and usageMessage are dropped here, while Bukkit's Command keeps both.
     */
    protected Command(String name, String description, String usageMessage, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getName() {
        return name;
    }

    public List<String> getAliases() {
        return aliases;
    }
}
