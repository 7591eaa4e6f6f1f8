package net.minecraft.sounds;

/** Stand-in for the game's sound sources. */
public enum SoundSource {
    MASTER, MUSIC
}
