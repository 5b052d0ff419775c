package com.torraro;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * When an entity dies from a silenced TACZ gun kill, marks the current server tick in
 * SilencedKillTracker so the Connection.send mixin can drop the matching death message.
 * Does nothing when no server is running.
 */
@Mod.EventBusSubscriber(modid = HomTaczMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LivingDeathEventHandler {

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Deaths that are not silenced kills leave the tracker untouched.
        if (!SilencerDetection.isSilencedGunKill(event.getSource())) {
            return;
        }
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            // Only a tick is recorded, not the victim, so the mixin treats any matching message
            // sent in that same tick as silenced.
            SilencedKillTracker.markPending(server.m_129921_());
        }
    }
}
