package org.bukkit.command;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;

/** Paper API stand-in, written for this project. */
public interface CommandSender extends Audience {
    void sendMessage(String message);

    boolean hasPermission(String name);

    boolean isOp();

    /** A component arrives as its text, with its click URL and hover text where it has them. */
    default void sendMessage(Component message) {
        StringBuilder text = new StringBuilder(((TextComponent) message).content());
        if (message.clickEvent() != null) text.append(" [click: ").append(message.clickEvent().value()).append(']');
        if (message.hoverEvent() != null) {
            text.append(" [hover: ").append(((TextComponent) message.hoverEvent().value()).content()).append(']');
        }
        sendMessage(text.toString());
    }
}
