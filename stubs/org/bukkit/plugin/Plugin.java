package org.bukkit.plugin;

/** Stand-in for Bukkit's plug-in type. */
public interface Plugin {
}
