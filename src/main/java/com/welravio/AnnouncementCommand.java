/*
 * Registers two Brigadier commands, "announce" (alias "announcement") and "bc" (alias
 * "broadcast"), and both require the cookieannounce.use permission. When given a message, each one
 * calls broadcastAnnouncement. That method fills every configured format line with the text, turns
 * it into a colored component through the plugin and broadcasts it. It can then play the
 * configured sound to every online player. Without a message, either command sends back the
 * configured usage text instead.
 */
package com.welravio;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.tree.LiteralCommandNode;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;

import java.util.List;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AnnouncementCommand {

    private final WelraVio plugin;

    public AnnouncementCommand(WelraVio plugin) {
        this.plugin = plugin;
    }

    public void register(Commands commands) {
        // Main announce command
        LiteralCommandNode<CommandSourceStack> announceNode = Commands.literal("announce")
                .requires(source -> source.getSender().hasPermission("cookieannounce.use"))
                .then(Commands.argument("message", StringArgumentType.greedyString())
                        .executes(context -> {
                            // greedyString takes the whole rest of the input, so "/bc Server
                            // restart soon" yields "Server restart soon" with its spaces kept.
                            String message = context.getArgument("message", String.class);
                            broadcastAnnouncement(context.getSource().getSender(), message);
                            // Returning 1 tells Brigadier the command succeeded.
                            return 1;
                        }))
                .executes(context -> {
                    context.getSource().getSender().sendMessage(plugin.colorize(plugin.getConfigManager().getUsageMessage()));
                    // This executor only runs when no message follows the literal, so it returns 0
                    // to mark that nothing was broadcast.
                    return 0;
                })
                .build();

        // The description and alias list passed here are what Paper shows for this root node.
        commands.register(announceNode, "Broadcast an announcement to all players", List.of("announcement"));

        // Shorter bc command
        LiteralCommandNode<CommandSourceStack> bcNode = Commands.literal("bc")
                .requires(source -> source.getSender().hasPermission("cookieannounce.use"))
                .then(Commands.argument("message", StringArgumentType.greedyString())
                        .executes(context -> {
                            String message = context.getArgument("message", String.class);
                            broadcastAnnouncement(context.getSource().getSender(), message);
                            return 1;
                        }))
                .executes(context -> {
                    context.getSource().getSender().sendMessage(plugin.colorize(plugin.getConfigManager().getUsageMessage()));
                    return 0;
                })
                .build();

        commands.register(bcNode, "Broadcast an announcement to all players", List.of("broadcast"));
    }

    private void broadcastAnnouncement(CommandSender sender, String message) {
        ConfigManager config = plugin.getConfigManager();

        // Each entry in the list becomes one broadcast line. An empty list sends no text, although
        // the sound below still plays if it is enabled.
        List<String> format = config.getAnnouncementFormat();
        for (String line : format) {
            // Every "{text}" is replaced before colorizing, so any & codes in the typed message
            // are also turned into colors. For example, "&6[Info] {text}" with "Hi" becomes
            // "&6[Info] Hi" in gold.
            String formattedLine = line.replace("{text}", message);
            Component component = plugin.colorize(formattedLine);
            Bukkit.broadcast(component);
        }

        // Play sound to all players if enabled
        if (config.isSoundEnabled()) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                // The sound plays at each player's own location, so every online player hears it
                // at the configured volume and pitch wherever they stand.
                player.playSound(
                        player.getLocation(),
                        config.getSound(),
                        config.getVolume(),
                        config.getPitch()
                );
            }
        }
    }
}
