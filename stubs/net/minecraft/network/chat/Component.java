package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's text, translated by the loaded language file. */
public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    /**
     * This returns a new flat literal, whereas the game's append adds a sibling and returns this.
     */
    public Component append(String text) {
        return literal(getString() + text);
    }

    public String getString() {
        return args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), args);
    }
}
