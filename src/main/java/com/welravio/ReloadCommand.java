/*
 * Registers a "cookieannounce" root command whose "reload" child needs the cookieannounce.reload
 * permission. Running it rereads the config through ConfigManager.loadConfig and then replies with
 * the reload message.
 */
package com.welravio;

import com.mojang.brigadier.tree.LiteralCommandNode;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;

public class ReloadCommand {

    private final WelraVio plugin;

    public ReloadCommand(WelraVio plugin) {
        this.plugin = plugin;
    }

    public void register(Commands commands) {
        // Main cookieannounce command with reload subcommand
        LiteralCommandNode<CommandSourceStack> reloadNode = Commands.literal("cookieannounce")
                .then(Commands.literal("reload")
                        .requires(source -> source.getSender().hasPermission("cookieannounce.reload"))
                        .executes(context -> {
                            // The config is loaded before the reply is built, so the confirmation
                            // text comes from the newly read config.
                            plugin.getConfigManager().loadConfig();
                            context.getSource().getSender().sendMessage(
                                    plugin.colorize(plugin.getConfigManager().getReloadMessage())
                            );
                            return 1;
                        })
                )
                .build();

        // Only the "reload" branch has an executor, so the root node is just a parent for
        // subcommands.
        commands.register(reloadNode, "WelraVio management commands");
    }
}
