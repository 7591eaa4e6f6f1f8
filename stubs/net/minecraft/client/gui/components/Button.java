package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** Stand-in for the game's button, its own builder here. */
public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) {
        // The button starts at size 0x0, whereas the game's builder defaults to 150x20.
        return new Button(0, 0, 0, 0, message, onPress);
    }

    public Button bounds(int x, int y, int width, int height) {
        return new Button(x, y, width, height, message, onPress);
    }

    public Button build() {
        return this;
    }

    @Override
    protected void onClick(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
