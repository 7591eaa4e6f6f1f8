/*
 * Builds the music player menu: a selectable list of the files found by
 * MusicManager.getAvailableSongs, a volume slider, and Play and Stop buttons, all acting on
 * MusicManager's static state rather than on state kept here. Each call to init creates the
 * widgets anew and rescans the folder. render reads MusicManager.currentSongName every frame, so
 * the heading follows songs started or ended elsewhere. Closing returns to the screen that opened
 * this one.
 */
package wellelio.sh.lunarmusic.client;

import java.io.File;
import java.util.List;

import wellelio.sh.lunarmusic.MusicManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MusicPlayerScreen extends Screen {
    private final Screen previousScreen;
    private SongList songList;
    private double currentVolume = 0.5;

    public MusicPlayerScreen(Screen previousScreen) {
        super(Component.translatable("gui.lunarmusic.title"));
        this.previousScreen = previousScreen;
    }

    @Override
    protected void init() {
        super.init();

        int centerX = this.width / 2;

        // The list spans the full width, starts 40 pixels down and is 100 pixels shorter than the
        // screen to leave room for the controls, with 20 pixels per row.
        this.songList = new SongList(this.minecraft, this.width, this.height - 100, 40, 20);
        this.addRenderableWidget(this.songList);

        List<File> songs = MusicManager.getAvailableSongs();
        for (File song : songs) {
            this.songList.addSong(new SongEntry(song));
        }

        // Starts from MusicManager.currentVolume so reopening the screen shows the volume in use;
        // the three bottom controls are 100 wide at centerX-155, centerX-50 and centerX+55,
        // leaving 5-pixel gaps between them.
        this.addRenderableWidget(new AbstractSliderButton(centerX - 155, this.height - 30, 100, 20, Component.translatable("gui.lunarmusic.volume"), MusicManager.currentVolume) {
            @Override
            protected void updateMessage() {
                // The slider value runs from 0 to 1 and is truncated to a whole percent, so 0.379
                // shows 37%.
                this.setMessage(Component.translatable("gui.lunarmusic.volume").append(": " + (int)(this.value * 100) + "%"));
            }

            @Override
            protected void applyValue() {
                // Applies each change at once, including to a clip that is already playing.
                MusicManager.setVolume((float) this.value);
            }
        });

        this.addRenderableWidget(Button.builder(Component.translatable("gui.lunarmusic.play"), button -> {
            SongEntry selected = songList.getSelected();
            // Nothing happens until a row has been clicked.
            if (selected != null) {
                MusicManager.playSound(selected.songFile);
            }
        }).bounds(centerX - 50, this.height - 30, 100, 20).build());

        this.addRenderableWidget(Button.builder(Component.translatable("gui.lunarmusic.stop"), button -> {
            MusicManager.stop();
        }).bounds(centerX + 55, this.height - 30, 100, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, 15, 0xFFFFFF);

        Component displaySong;
        // The marker key is translated first and its text passed as the argument, while a real
        // file name is passed as it is.
        if (MusicManager.currentSongName.equals("gui.lunarmusic.nosong")) {
            displaySong = Component.translatable("gui.lunarmusic.current",
                    Component.translatable("gui.lunarmusic.nosong").getString());
        } else {
            displaySong = Component.translatable("gui.lunarmusic.current", MusicManager.currentSongName);
        }

        guiGraphics.drawCenteredString(this.font, displaySong, this.width / 2, 28, 0x00FF00);
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(previousScreen);
    }

    private class SongList extends ObjectSelectionList<SongEntry> {
        public SongList(Minecraft mc, int width, int height, int y, int itemHeight) {
            super(mc, width, height, y, itemHeight);
        }

        public void addSong(SongEntry entry) {
            this.addEntry(entry);
        }
    }

    private class SongEntry extends ObjectSelectionList.Entry<SongEntry> {
        final File songFile;

        public SongEntry(File file) {
            this.songFile = file;
        }

        @Override
        public void render(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick) {
            guiGraphics.drawString(minecraft.font, songFile.getName(), left + 5, top + 5, 0xFFFFFF, false);
        }

        @Override
        public boolean mouseClicked(double mouseX, double mouseY, int button) {
            // Any mouse button selects the row, and returning true consumes the click.
            songList.setSelected(this);
            return true;
        }

        @Override
        public Component getNarration() {
            return Component.literal(songFile.getName());
        }
    }
}
