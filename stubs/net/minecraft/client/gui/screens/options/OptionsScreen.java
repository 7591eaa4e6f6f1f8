package net.minecraft.client.gui.screens.options;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for the game's options screen. */
public class OptionsScreen extends Screen {
    public OptionsScreen() {
        super(Component.literal("Options"));
    }
}
