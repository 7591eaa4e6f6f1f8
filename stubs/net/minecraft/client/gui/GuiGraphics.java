package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Stand-in for the game's renderer: strings go to out as "x,y text". */
public class GuiGraphics {
    public final StringBuilder out = new StringBuilder();

    public void drawString(Object font, String text, int x, int y, int color, boolean dropShadow) {
        out.append(x + "," + y + " " + text + "\n");
    }

    public void drawCenteredString(Object font, Component text, int centerX, int y, int color) {
        drawString(font, text.getString(), centerX, y, color, true);
    }
}
