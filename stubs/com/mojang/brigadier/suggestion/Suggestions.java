// Stand-in for Mojang's Brigadier.
package com.mojang.brigadier.suggestion;

import java.util.List;

/**
 * Holds plain strings, while Brigadier's Suggestions holds Suggestion objects.
 */
public class Suggestions {
    private final int start;
    private final int end;
    private final List<String> texts;

    public Suggestions(int start, int end, List<String> texts) {
        this.start = start;
        this.end = end;
        this.texts = texts;
    }
}
