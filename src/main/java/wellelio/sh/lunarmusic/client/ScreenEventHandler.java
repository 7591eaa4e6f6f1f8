/*
 * Hooks the client's screen and sound events: adds a Music Player button to the title and options
 * screens, plays one random song the first time the title screen initialises if the config allows
 * it, and drops game music while MusicManager's clip is active.
 */
package wellelio.sh.lunarmusic.client;

import java.io.File;
import java.util.List;

import wellelio.sh.lunarmusic.MusicManager;
import wellelio.sh.lunarmusic.MusicPlayerConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;

@EventBusSubscriber(modid = "lunarmusic", value = Dist.CLIENT)
public class ScreenEventHandler {
    private static boolean hasAutoPlayed = false;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();

        if (screen instanceof TitleScreen || screen instanceof OptionsScreen) {
            // Opens the player with the current screen as its parent; the button sits top-right,
            // 120 wide and starting 130 from the right edge, leaving a 10-pixel margin.
            Button musicButton = Button.builder(Component.literal("Music Player"), button -> {
                        Minecraft.getInstance().setScreen(new MusicPlayerScreen(screen));
                    })
                    .bounds(screen.width - 130, 10, 120, 20)
                    .build();

            event.addListener(musicButton);
        }

        // The static flag is set before the config check, so auto-play is attempted once per run
        // of the game, even when the config disables it.
        if (screen instanceof TitleScreen && !hasAutoPlayed) {
            hasAutoPlayed = true;

            if (MusicPlayerConfig.AUTO_PLAY.get()) {
                List<File> songs = MusicManager.getAvailableSongs();
                if (!songs.isEmpty()) {
                    // Math.random() is below 1, so the truncated index stays within 0 to size-1;
                    // with 3 songs, 0.9 picks index 2.
                    File randomSong = songs.get((int) (Math.random() * songs.size()));
                    MusicManager.playSound(randomSong);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        if (event.getSound().getSource() == SoundSource.MUSIC) {
            if (MusicManager.isPlaying()) {
                // Replacing the sound with null keeps the game's music from starting over the
                // clip.
                event.setSound(null);
            }
        }
    }
}
