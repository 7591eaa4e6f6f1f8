package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** Stand-in for the game's widget, drawn as "x,y [label] WxH". */
public abstract class AbstractWidget {
    protected final int x, y, width, height;
    protected Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.drawString(null, "[" + message.getString() + "] " + width + "x" + height, x, y, 0, false);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Unlike the game's widget, this ignores button, active and visible, and plays no click
        // sound.
        boolean inside = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        if (inside) {
            onClick(mouseX, mouseY);
        }
        return inside;
    }

    protected abstract void onClick(double mouseX, double mouseY);
}
