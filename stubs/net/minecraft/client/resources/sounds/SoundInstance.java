package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundSource;

/** Stand-in for a game sound. */
public interface SoundInstance {
    SoundSource getSource();
}
