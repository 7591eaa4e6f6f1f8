/*
 * Drives the game by typed lines through Main.run and checks the text frame it returns. The field
 * screen keeps the latest frame, and click clicks the first label found in it. Setup writes
 * autoPlay = false and four song files. Each test then starts on the player, opened from the
 * title, with nothing playing.
 */
package wellelio.sh.lunarmusic;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sound.sampled.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;

class PlayerTest {
    @TempDir
    static Path dir;
    static String screen;

    // Every song holds WAV data.
    static void start(Path dir, int frames, String... songs) throws Exception {
        Files.createDirectories(dir.resolve("musicplayer"));
        for (String song : songs) {
            // 16-bit mono takes two bytes per frame, so at 8000 Hz, 80000 frames last ten seconds.
            AudioInputStream wav = new AudioInputStream(new ByteArrayInputStream(new byte[frames * 2]), new AudioFormat(8000, 16, 1, true, false), frames);
            AudioSystem.write(wav, AudioFileFormat.Type.WAVE, dir.resolve("musicplayer/" + song).toFile());
        }
        // The config file must already be in place here, because constructing the mod reads it.
        Main.setup(dir.toFile());
        run("");
    }

    static String run(String line) {
        return screen = Main.run(line);
    }

    static String click(String text) {
        // The optional "[" lets this match both buttons ("270,10 [Music Player]") and list rows;
        // the click lands on the matched top-left point.
        Matcher at = Pattern.compile("(\\d+),(\\d+) \\[?" + Pattern.quote(text)).matcher(screen);
        assertTrue(at.find(), text);
        return run("click " + at.group(1) + " " + at.group(2));
    }

    @BeforeAll
    static void startWithAutoPlayOff() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/lunarmusic-client.toml"), "autoPlay = false");
        start(dir, 80000, "a.wav", "b.ogg", "c.MP3", "d.txt");
        assertTrue(click("Music Player").contains("Now playing: No song\n"));
    }

    @BeforeEach
    void openPlayerFromTitle() {
        MusicManager.stop();
        // The first esc leaves the player for title or options, the second closes that screen, and
        // run then shows a new title.
        run("esc");
        run("esc");
        click("Music Player");
    }

    @Test
    void buttonOpensPlayerAndEscGoesBack() {
        assertTrue(screen.startsWith("== Lunar Music\n"));
        assertTrue(run("esc").startsWith("== Title\n270,10 [Music Player] 120x20\n"));
        run("options");
        click("Music Player");
        assertTrue(run("esc").startsWith("== Options"));
    }

    @Test
    void listsMusicFilesAndSelectsClickedRow() {
        // Four pieces mean three rows start at x 5, so one of the four files is not listed.
        assertEquals(4, screen.split("\n5,").length);
        assertTrue(click("c.MP3").matches("(?s).*\\(selected\\)\n5,\\d+ c.MP3.*"));
    }

    @Test
    void playAndStopHoldBackGameMusic() {
        assertTrue(run("sound MUSIC").contains("MUSIC]"));
        click("a.wav");
        assertTrue(click("Play").endsWith("Now playing: a.wav\nsounds: []\nclip playing: true\n"));
        // While the clip plays, MUSIC sounds are dropped but MASTER sounds still play.
        assertTrue(run("sound MUSIC").contains("sounds: []"));
        assertTrue(run("sound MASTER").contains("sounds: [MASTER]"));
        assertTrue(click("Stop").endsWith("Now playing: No song\nsounds: [MASTER]\nclip playing: false\n"));
    }

    @Test
    void playsNothingWithoutSelectedWav() {
        run("sound MUSIC");
        assertTrue(click("Play").endsWith("clip playing: false\n"));
        click("b.ogg");
        // With only b.ogg selected, nothing plays, and the MUSIC sound started above keeps going.
        assertTrue(click("Play").matches("(?s).*No song\n.*MUSIC]\nclip playing: false\n"));
    }

    @Test
    void volumeSetsGainAtOnceAndForLaterSongs() throws Exception {
        Field clip = MusicManager.class.getDeclaredField("currentClip");
        clip.setAccessible(true);
        // This reads the private static currentClip on each call, so after the second Play it sees
        // the new clip.
        Callable<Float> gain = () -> ((FloatControl) ((Clip) clip.get(null)).getControl(FloatControl.Type.MASTER_GAIN)).getValue();
        click("a.wav");
        click("Play");
        // The slider shows 25%; 20·log10(0.25) is about -12.04 dB, which is the gain expected on
        // the clip.
        assertTrue(run("click 69.75 215").contains("[Volume: 25%]"));
        assertEquals(-12.04, gain.call(), 0.01);
        // The new clip from a second Play must get the same gain.
        click("Play");
        assertEquals(-12.04, gain.call(), 0.01);
    }
}
