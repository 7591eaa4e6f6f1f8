/*
 * With no config file, autoPlay stays true, so a short song starts at launch, ends by itself, and
 * is not restarted on returning to the title.
 */
package wellelio.sh.lunarmusic;

import static org.junit.jupiter.api.Assertions.*;
import static wellelio.sh.lunarmusic.PlayerTest.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class AutoPlayTest {
    @Test
    void playsOnceBySessionAndSongEndsByItself() throws Exception {
        // At 8000 Hz, 4000 frames last half a second.
        start(Files.createTempDirectory("game"), 4000, "half-second.wav");
        assertTrue(screen.endsWith("clip playing: true\n"));
        Thread.sleep(2000);
        assertTrue(click("Music Player").contains("Now playing: No song\n"));
        assertTrue(run("esc").endsWith("clip playing: false\n"));
    }
}
