/*
 * Drives ServerExample's simulated server to check config registration and which kills drop the
 * following death message. SERVER is static, so its tick count carries across tests.
 */
package com.torraro;

import static com.torraro.example.ServerExample.*;
import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.junit.Before;
import org.junit.Test;

public class TorraroTest {

    /**
     * Puts back the current server, which one test sets to null.
     */
    @Before
    public void startServer() {
        ServerLifecycleHooks.currentServer = SERVER;
    }

    @Test
    public void startRegistersServerConfig() {
        new HomTaczMod();
        assertSame(Config.SPEC, ModLoadingContext.CONFIGS.get(ModConfig.Type.SERVER));
        assertEquals(List.of(), Config.EXTRA_SILENCER_IDS.get());
    }

    @Test
    public void silencedKillDropsDeathMessageInItsTickOnly() throws Exception {
        assertFalse(deathMessageSent(gunHolder("tacz:muzzle_silencer_ptilopsis")));
        // In the kill's tick, a different message still goes out.
        assertTrue(send("Alex fell"));
        // One tick later, the same shot message passes again.
        SERVER.tickCount++;
        assertTrue(send(SHOT));
    }

    @Test
    public void extraIdsCountAsSilencers() throws Exception {
        var defaults = Config.EXTRA_SILENCER_IDS.get();
        Config.EXTRA_SILENCER_IDS.set(List.of("othermod:custom_suppressor"));
        boolean sent = deathMessageSent(gunHolder("othermod:custom_suppressor"));
        // Restored before asserting, so a failure leaves no extra ID behind for later tests.
        Config.EXTRA_SILENCER_IDS.set(defaults);
        assertFalse(sent);
    }

    @Test
    public void otherKillsAndNoServerPassUntouched() throws Exception {
        // Covers another namespace, no attachment, a non-gun in hand and a non-living killer, each
        // in its own tick.
        for (Entity killer : new Entity[] {gunHolder("othermod:muzzle_silencer"), gunHolder("none"),
                new LivingEntity(new ItemStack(null, null)), new Entity()}) {
            assertTrue(deathMessageSent(killer));
        }
        // With no current server, even a TACZ silencer must not drop the message.
        ServerLifecycleHooks.currentServer = null;
        assertTrue(deathMessageSent(gunHolder("tacz:muzzle_silencer")));
    }
}
