package io.papermc.paper.plugin.lifecycle.event.types;

import io.papermc.paper.command.brigadier.Commands;

import org.bukkit.Bukkit;

/** Stand-in for Paper's lifecycle events; COMMANDS is its own event. */
public enum LifecycleEvents {

    COMMANDS;

    public Commands registrar() {
        return Bukkit.COMMANDS;
    }
}
