package com.mojang.brigadier.tree;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/** Stand-in for Brigadier's nodes and builders; a greedy one takes the rest of the line. */
public class LiteralCommandNode<S> {

    protected final Map<String, LiteralCommandNode<S>> children = new HashMap<>();
    private final String name;
    private final boolean greedy;
    private Predicate<S> requirement = source -> true;
    private ToIntFunction<Context<S>> command;

    public LiteralCommandNode(String name, boolean greedy) {
        this.name = name;
        this.greedy = greedy;
    }

    public LiteralCommandNode<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralCommandNode<S> then(LiteralCommandNode<S> child) {
        children.put(child.name, child);
        return this;
    }

    public LiteralCommandNode<S> executes(ToIntFunction<Context<S>> command) {
        this.command = command;
        return this;
    }

    public LiteralCommandNode<S> build() {
        return this;
    }

    /**
     * Returns null when nothing matches or the source fails a requirement, where Brigadier's
     * dispatcher throws a syntax exception instead.
     */
    public Integer run(S source, String rest, Map<String, String> arguments) {
        String[] words = rest.split(" ", 2);
        LiteralCommandNode<S> literal = children.get(words[0]);
        if (!requirement.test(source)) {
            return null;
        } else if (rest.isEmpty()) {
            return command == null ? null : command.applyAsInt(new Context<>(source, arguments));
        } else if (literal != null && !literal.greedy) {
            return literal.run(source, words.length > 1 ? words[1] : "", arguments);
        }
        for (LiteralCommandNode<S> child : children.values()) {
            if (child.greedy) {
                arguments.put(child.name, rest);
                return child.run(source, "", arguments);
            }
        }
        return null;
    }

    public record Context<S>(S getSource, Map<String, String> arguments) {

        public <V> V getArgument(String name, Class<V> type) {
            // A missing argument gives null here, whereas Brigadier's context throws.
            return type.cast(arguments.get(name));
        }
    }
}
