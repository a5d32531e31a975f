package io.papermc.paper.command.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.List;

/** Stand-in for Paper's Commands: the root of the command tree. */
public class Commands extends LiteralCommandNode<CommandSourceStack> {

    public Commands() {
        super("", false);
    }

    public static LiteralCommandNode<CommandSourceStack> literal(String name) {
        return new LiteralCommandNode<>(name, false);
    }

    public static LiteralCommandNode<CommandSourceStack> argument(String name, StringArgumentType type) {
        return new LiteralCommandNode<>(name, true);
    }

    /**
     * The description is dropped here, while Paper uses it for command help.
     */
    public void register(LiteralCommandNode<CommandSourceStack> node, String description, List<String> aliases) {
        then(node);
        aliases.forEach(alias -> children.put(alias, node));
    }

    public void register(LiteralCommandNode<CommandSourceStack> node, String description) {
        register(node, description, List.of());
    }
}
