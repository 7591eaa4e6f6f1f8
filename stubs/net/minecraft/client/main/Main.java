package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import com.google.gson.Gson;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import wellelio.sh.lunarmusic.LunarMusic;
import wellelio.sh.lunarmusic.MusicManager;
import wellelio.sh.lunarmusic.client.ScreenEventHandler;

/** Stand-in for the game's start and mod loader, typed lines for mouse and keys. */
public class Main {
    /**
     * The game's Main has no such method; this one builds the client, loads English text,
     * constructs the mod and registers its screen handler directly.
     */
    public static void setup(File gameDirectory) {
        new Minecraft(gameDirectory);
        Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/assets/lunarmusic/lang/en_us.json")), Map.class));
        new LunarMusic(new ModContainer("lunarmusic", new File(gameDirectory, "config")));
        NeoForge.EVENT_BUS.register(ScreenEventHandler.class);
    }

    /**
     * This is also not in the game: it applies one typed line, waits, and returns the next frame
     * as text.
     */
    public static String run(String line) {
        Minecraft minecraft = Minecraft.getInstance();
        String[] words = line.split(" ");
        switch (words[0]) {
            case "click" -> minecraft.screen.mouseClicked(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
            case "esc" -> minecraft.screen.onClose();
            case "options" -> minecraft.setScreen(new OptionsScreen());
            case "sound" -> minecraft.getSoundManager().play(() -> SoundSource.valueOf(words[1]));
        }
        LockSupport.parkNanos(100_000_000); // frames pass: a started clip gets active
        if (minecraft.screen == null) {
            minecraft.setScreen(new TitleScreen());
        }
        GuiGraphics guiGraphics = new GuiGraphics();
        minecraft.screen.render(guiGraphics, 0, 0, 0);
        return "== " + minecraft.screen.title.getString() + "\n" + guiGraphics.out + "sounds: " + minecraft.getSoundManager().playing
                + "\nclip playing: " + MusicManager.isPlaying() + "\n";
    }

    public static void main(String[] args) throws Exception {
        setup(new File("run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = ""; line != null && !line.equals("quit"); line = in.readLine()) {
            System.out.print(run(line));
        }
    }
}
