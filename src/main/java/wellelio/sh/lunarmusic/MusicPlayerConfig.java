/*
 * Holds the client config: one boolean, autoPlay, which defaults to true.
 */
package wellelio.sh.lunarmusic;

import net.neoforged.neoforge.common.ModConfigSpec;

public class MusicPlayerConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue AUTO_PLAY = BUILDER.define("autoPlay", true);

    /**
     * This must stay below AUTO_PLAY, because static fields initialize top to bottom and the spec
     * is built only after the define.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
