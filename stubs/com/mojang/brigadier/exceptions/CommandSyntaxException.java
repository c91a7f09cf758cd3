// Stand-in for Mojang's brigadier: a parse error with its place in the input.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {

    /**
     * Unlike brigadier, which adds "..." only past ten characters, this stub always adds it.
     */
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message + " at position " + cursor + ": ..."
                + input.substring(Math.max(0, cursor - 10), Math.min(cursor, input.length())) + "<--[HERE]");
    }
}
