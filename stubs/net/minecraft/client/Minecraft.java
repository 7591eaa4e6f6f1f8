package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.sounds.SoundManager;

/** Stand-in for the game client, in a 400x240 window, with no font. */
public class Minecraft {
    private static Minecraft instance;
    public final File gameDirectory;
    public Object font;
    private final SoundManager soundManager = new SoundManager();
    public Screen screen;

    public Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    /**
     * Null stays null here, whereas with no world loaded the game opens a title screen instead.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 400, 240);
        }
    }
}
