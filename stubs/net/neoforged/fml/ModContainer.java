package net.neoforged.fml;

import java.io.File;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/** Stand-in for NeoForge's ModContainer: a config file gets the defaults it lacks. */
public class ModContainer {
    private final String modId;
    private final File configDir;

    public ModContainer(String modId, File configDir) {
        this.modId = modId;
        this.configDir = configDir;
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configDir.mkdirs();
        File path = new File(configDir, modId + "-" + type.name().toLowerCase() + ".toml");
        try (FileConfig file = FileConfig.builder(path, TomlFormat.instance()).sync().build()) {
            file.load();
            spec.config.valueMap().forEach(file::add);
            file.save();
            // File values are taken unchecked here, while NeoForge checks them against the spec
            // and corrects invalid ones.
            spec.config.putAll(file);
        }
    }
}
