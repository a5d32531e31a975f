package org.bukkit.command;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's CommandSender; a player holds no permission. */
public interface CommandSender {

    String name();

    /**
     * Players always lack permission here, unlike Bukkit's permission checks.
     */
    default boolean hasPermission(String permission) {
        return !(this instanceof Player);
    }

    default void sendMessage(Component message) {
        System.out.println("[" + name() + "] " + LegacyComponentSerializer.legacySection().serialize(message));
    }
}
