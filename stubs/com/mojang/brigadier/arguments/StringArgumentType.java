package com.mojang.brigadier.arguments;

/** Stand-in for Brigadier's greedy string type. */
public enum StringArgumentType {

    GREEDY;

    public static StringArgumentType greedyString() {
        return GREEDY;
    }
}
