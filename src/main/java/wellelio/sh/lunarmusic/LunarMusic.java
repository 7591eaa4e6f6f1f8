/*
 * When the mod is constructed, it registers the client config spec with its container so that
 * AUTO_PLAY reads loaded values.
 */
package wellelio.sh.lunarmusic;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("lunarmusic")
public class LunarMusic {
    public LunarMusic(ModContainer container) {
        container.registerConfig(ModConfig.Type.CLIENT, MusicPlayerConfig.SPEC);
    }
}
