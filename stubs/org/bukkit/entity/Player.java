package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player. */
public record Player(String name) implements CommandSender {

    public Location getLocation() {
        // A fixed spot here, not the player's position.
        return new Location(0, 64, 0);
    }

    public void playSound(Location location, String sound, float volume, float pitch) {
        System.out.println("[" + name + "] hears " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }
}
