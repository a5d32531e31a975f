package org.bukkit;

import com.welravio.WelraVio;

import io.papermc.paper.command.brigadier.Commands;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import net.kyori.adventure.text.Component;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Stand-in for the Paper server: "Name: /cmd" runs as that player, else as the console. */
public final class Bukkit {

    public static final Commands COMMANDS = new Commands();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final CommandSender console = () -> "Console";

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static void broadcast(Component message) {
        console.sendMessage(message);
        players.values().forEach(player -> player.sendMessage(message));
    }

    /**
     * Bukkit has no main; here it plays server start-up: players join, the plug-in is enabled,
     * each input line runs as a command, then the plug-in is disabled.
     */
    public static void main(String[] args) {
        for (String name : args) {
            players.put(name, new Player(name));
        }
        WelraVio plugin = new WelraVio();
        plugin.onEnable();
        new Scanner(System.in).useDelimiter("\\R").forEachRemaining(line -> {
            String[] named = line.split(": ", 2);
            Player player = players.get(named[0]);
            CommandSender sender = player == null ? console : player;
            String command = player == null ? line : named[named.length - 1];
            if (COMMANDS.run(() -> sender, command.replaceFirst("^/", ""), new LinkedHashMap<>()) == null) {
                sender.sendMessage(Component.text("Unknown or incomplete command: " + command));
            }
        });
        plugin.onDisable();
    }
}
