package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;

/** Stand-in for NeoForge's config spec. */
public class ModConfigSpec {
    public final Config config = Config.inMemory();

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public BooleanValue define(String path, boolean defaultValue) {
            spec.config.set(path, defaultValue);
            // This gives the default before loading, whereas NeoForge's values throw until the
            // config loads.
            return () -> spec.config.get(path);
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public interface BooleanValue {
        Boolean get();
    }
}
