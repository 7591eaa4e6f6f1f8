package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** Stand-in for the game's selection list. */
public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractWidget {
    private final List<E> entries = new ArrayList<>();
    private final int itemHeight;
    private E selected;

    public ObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, null);
        this.itemHeight = itemHeight;
    }

    protected void addEntry(E entry) {
        entries.add(entry);
    }

    public E getSelected() {
        return selected;
    }

    public void setSelected(E entry) {
        selected = entry;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) == selected) {
                // The game marks the selected row with a highlight box rather than a text line.
                guiGraphics.drawString(null, "(selected)", x, y + i * itemHeight, 0, false);
            }
            entries.get(i).render(guiGraphics, i, y + i * itemHeight, x, width, itemHeight, mouseX, mouseY, false, partialTick);
        }
    }

    @Override
    protected void onClick(double mouseX, double mouseY) {
        // The row comes from mouseY alone, with none of the scroll offset the game's list applies.
        int row = (int) (mouseY - y) / itemHeight;
        if (row < entries.size()) {
            entries.get(row).mouseClicked(mouseX, mouseY, 0);
        }
    }

    public abstract static class Entry<E extends Entry<E>> {
        public abstract void render(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick);

        public abstract boolean mouseClicked(double mouseX, double mouseY, int button);

        public abstract Component getNarration();
    }
}
