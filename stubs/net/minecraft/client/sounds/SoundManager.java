package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Stand-in for the game's sound engine, keeping the sources playing. */
public class SoundManager {
    public final List<SoundSource> playing = new ArrayList<>();

    public void play(SoundInstance sound) {
        sound = NeoForge.EVENT_BUS.post(new PlaySoundEvent(sound)).getSound();
        if (sound != null) {
            playing.add(sound.getSource());
        }
    }

    public void stop(Object id, SoundSource source) {
        // The id is ignored here, while the game stops only sounds of source that match a non-null
        // id.
        playing.removeIf(source::equals);
    }
}
