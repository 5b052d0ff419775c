/*
 * Builds a Forge config spec with one setting, a list of extra muzzle attachment IDs under the
 * silencerDetection section; the mod constructor registers it and silencer detection reads it on
 * each kill.
 */
package com.torraro;

import java.util.Collections;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class Config {

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> EXTRA_SILENCER_IDS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("silencerDetection");

        // Defaults to an empty list and accepts an entry only if it is a String; entries are
        // compared with the full namespace:path form of the attachment ID.
        EXTRA_SILENCER_IDS = builder
                .comment(
                        "Extra muzzle attachment item IDs (format \"namespace:path\") to treat as silencers,",
                        "on top of the built-in check (any tacz:* muzzle attachment whose path contains",
                        "\"silencer\"). Use this for silencers added by other mods/attachment packs whose ID",
                        "doesn't match that pattern.",
                        "Example: \"othermod:custom_suppressor\""
                )
                .defineList("extraSilencerAttachmentIds", Collections.emptyList(),
                        o -> o instanceof String);

        builder.pop();
        SPEC = builder.build();
    }

    private Config() {}
}
