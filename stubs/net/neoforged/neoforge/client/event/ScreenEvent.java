package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's screen events. */
public class ScreenEvent {
    public static class Init {
        /**
         * Only Post exists here, while NeoForge's Init also has a Pre event.
         */
        public static class Post extends Event {
            private final Screen screen;

            public Post(Screen screen) {
                this.screen = screen;
            }

            public Screen getScreen() {
                return screen;
            }

            public void addListener(AbstractWidget listener) {
                screen.addRenderableWidget(listener);
            }
        }
    }
}
