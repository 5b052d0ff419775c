package com.torraro.mixin;

import com.torraro.SilencedKillTracker;

import net.minecraft.network.Connection;
import net.minecraft.network.PacketSendListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks Connection.send(...) so that, while a silenced kill is pending for the current
 * server tick, any ClientboundSystemChatPacket whose text contains "was shot by" is
 * dropped instead of sent.
 *
 * Suppressions are logged at DEBUG level on the "torraro" logger, e.g. enable with:
 *
 *   <Logger name="torraro" level="debug"/>
 */
@Mixin(Connection.class)
public class SilencedKillPacketMixin {

    private static final Logger TORRARO_LOG = LogManager.getLogger("torraro");

    /**
     * Runs before send's body; cancelling skips this one packet for this one connection, so each
     * recipient's copy is checked on its own.
     */
    @Inject(
            method = "send(Lnet/minecraft/network/protocol/Packet;Lnet/minecraft/network/PacketSendListener;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void torraro$suppressSilencedKillPacket(Packet<?> packet, PacketSendListener listener, CallbackInfo ci) {
        // send sees every outgoing packet, so the cheap type check comes first.
        if (!(packet instanceof ClientboundSystemChatPacket systemChatPacket)) {
            return;
        }
        // This is a plain text match: during a marked tick, every system chat packet containing
        // this phrase is dropped, whatever caused it.
        if (!systemChatPacket.f_237849_().getString().contains("was shot by")) {
            return;
        }
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) {
            return;
        }
        // Uses the same tick source as the death handler, so only messages sent within the tick
        // the death was marked are dropped.
        if (SilencedKillTracker.isPending(server.m_129921_())) {
            TORRARO_LOG.debug("torraro$ suppressed silenced-kill death message for one connection");
            ci.cancel();
        }
    }
}
