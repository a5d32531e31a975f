/*
 * Plugin entry point. On enable it stores a static instance, writes the default config if none
 * exists, creates and loads the ConfigManager, and then hooks Paper's COMMANDS lifecycle event to
 * register both command classes. The commands read settings through getConfigManager and convert
 * text through colorize when they run, so configManager has to be set before any command runs.
 */
package com.welravio;

import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class WelraVio extends JavaPlugin {

    private static WelraVio instance;
    private ConfigManager configManager;

    @Override
    public void onEnable() {
        instance = this;

        // Save default config
        saveDefaultConfig();

        // Initialize config manager
        configManager = new ConfigManager(this);
        // Loading happens before the command handler is registered, so settings exist by the time
        // any command executes.
        configManager.loadConfig();

        // Register commands using Paper's lifecycle API
        LifecycleEventManager<Plugin> manager = this.getLifecycleManager();
        // The lambda runs when Paper fires the COMMANDS event rather than right away, and it
        // builds fresh command objects each time it runs.
        manager.registerEventHandler(LifecycleEvents.COMMANDS, event -> {
            Commands commands = event.registrar();

            // Register announce command
            new AnnouncementCommand(this).register(commands);

            // Register reload command
            new ReloadCommand(this).register(commands);
        });

        getLogger().info("WelraVio has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("WelraVio has been disabled!");
    }

    public static WelraVio getInstance() {
        // Returns null until onEnable has run.
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public Component colorize(String message) {
        // legacyAmpersand reads & followed by a code character, so "&aHello" becomes green
        // "Hello", while text with no & stays plain.
        return LegacyComponentSerializer.legacyAmpersand().deserialize(message);
    }
}
