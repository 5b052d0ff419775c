/*
 * Entry point that registers the silencer-ID config as a server-type config when the mod is
 * constructed.
 */
package com.torraro;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(HomTaczMod.MODID)
public class HomTaczMod {
    public static final String MODID = "torraro";

    public HomTaczMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, Config.SPEC);
    }
}
