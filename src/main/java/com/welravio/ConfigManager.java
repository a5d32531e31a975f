/*
 * Reads the plugin's settings: loadConfig has the plugin re-read its config file, and each getter
 * fetches its dotted key afresh on every call, so values follow the latest reload with no caching
 * here.
 */
package com.welravio;

import java.util.List;

public class ConfigManager {

    private final WelraVio plugin;

    public ConfigManager(WelraVio plugin) {
        this.plugin = plugin;
    }

    public void loadConfig() {
        plugin.reloadConfig();
    }

    public List<String> getAnnouncementFormat() {
        return plugin.getConfig().getStringList("announcement-format");
    }

    public boolean isSoundEnabled() {
        return plugin.getConfig().getBoolean("sound.enabled");
    }

    public String getSound() {
        return plugin.getConfig().getString("sound.name");
    }

    /**
     * Held as a double in the file and narrowed to float, the type that sound playback takes.
     */
    public float getVolume() {
        return (float) plugin.getConfig().getDouble("sound.volume");
    }

    public float getPitch() {
        return (float) plugin.getConfig().getDouble("sound.pitch");
    }

    public String getUsageMessage() {
        return plugin.getConfig().getString("messages.usage");
    }

    public String getReloadMessage() {
        return plugin.getConfig().getString("messages.reload");
    }
}
