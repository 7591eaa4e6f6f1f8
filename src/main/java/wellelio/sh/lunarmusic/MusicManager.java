/*
 * Plays one WAV file at a time through a Java Sound clip, outside the game's own sound system, and
 * keeps the clip, song name and volume in static state that the client screens read and change.
 * playSound stops the previous clip and the game's music before opening the new file, and a line
 * listener clears the state when playback reaches the end. getAvailableSongs scans the game's
 * musicplayer folder for candidate files.
 */
package wellelio.sh.lunarmusic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;

public class MusicManager {
    private static Clip currentClip;
    /**
     * Holds either this translation key, which acts as a no-song marker, or the plain file name of
     * the playing song; the screen compares against the key to choose how to display it.
     */
    public static String currentSongName = "gui.lunarmusic.nosong";
    public static float currentVolume = 0.5f;

    public static synchronized boolean isPlaying() {
        return currentClip != null && currentClip.isActive();
    }

    public static synchronized void playSound(File file) {
        if (!file.getName().toLowerCase().endsWith(".wav")) {
            System.out.println("Please use a .wav file!");
            return;
        }
        // Runs early because it closes any old clip and resets the song name, so the new name must
        // be set after it.
        stop();
        // Silences the game's own music so both do not play at once.
        Minecraft.getInstance().getSoundManager().stop(null, SoundSource.MUSIC);
        currentSongName = file.getName();
        playWav(file);
    }

    private static void playWav(File file) {
        try (AudioInputStream ais = AudioSystem.getAudioInputStream(file)) {
            currentClip = AudioSystem.getClip();
            currentClip.open(ais);

            // Applies the stored volume now that the clip is open, because setVolume skips the
            // gain control while no open clip exists.
            setVolume(currentVolume);

            currentClip.start();

            currentClip.addLineListener(event -> {
                if (event.getType() == LineEvent.Type.STOP) {
                    synchronized (MusicManager.class) {
                        // STOP also fires on a manual stop, so only a stop at or past the last
                        // frame counts as the song ending; the class lock keeps this from racing
                        // with playSound swapping the clip.
                        if (currentClip != null && currentClip.getFramePosition() >= currentClip.getFrameLength()) {
                            stop();
                        }
                    }
                }
            });
        } catch (Exception e) {
            System.out.println("Error while trying to play the WAV: " + e.getMessage());
            e.printStackTrace();
            // Resets the clip and the name set by playSound so a failed file does not show as
            // playing.
            stop();
        }
    }

    public static synchronized void setVolume(float volume) {
        currentVolume = volume;
        if (currentClip != null && currentClip.isOpen()) {
            if (currentClip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
                FloatControl gainControl = (FloatControl) currentClip.getControl(FloatControl.Type.MASTER_GAIN);
                // Converts the 0 to 1 linear volume to decibels: 0.5 gives about -6 dB and 1.0
                // gives 0 dB, while 0 is replaced by 0.0001 (-80 dB) because log10(0) is negative
                // infinity.
                float dB = (float) (Math.log10(volume > 0.0f ? volume : 0.0001f) * 20.0);
                gainControl.setValue(dB);
            }
        }
    }

    public static synchronized void stop() {
        try {
            if (currentClip != null) {
                if (currentClip.isRunning()) {
                    currentClip.stop();
                }
                if (currentClip.isOpen()) {
                    currentClip.close();
                }
            }
        } catch (Exception e) {
            System.out.println("Fehler beim Stoppen: " + e.getMessage());
        }
        currentClip = null;
        currentSongName = "gui.lunarmusic.nosong";
    }

    public static List<File> getAvailableSongs() {
        List<File> songs = new ArrayList<>();
        File folder = new File(Minecraft.getInstance().gameDirectory, "musicplayer");

        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    String name = file.getName().toLowerCase();
                    if (name.endsWith(".wav") || name.endsWith(".ogg") || name.endsWith(".mp3")) {
                        songs.add(file);
                    }
                }
            }
        }

        return songs;
    }
}
