// Plays the server's part: loads the mod, then makes a kill a tick with each muzzle attachment ID given.
package com.torraro.example;

import com.tacz.guns.api.item.IGun;
import com.torraro.Config;
import com.torraro.HomTaczMod;
import com.torraro.LivingDeathEventHandler;
import com.torraro.mixin.SilencedKillPacketMixin;

import java.util.List;
import java.util.Map;

import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ServerExample {

    public static final MinecraftServer SERVER = new MinecraftServer();
    public static final String SHOT = "Alex was shot by Steve";

    public static void main(String[] args) throws Exception {
        new HomTaczMod();
        ServerLifecycleHooks.currentServer = SERVER;
        for (String arg : args) {
            if (arg.startsWith("--extra=")) {
                // "--extra=" is 8 characters, so "--extra=a:b,c:d" gives ["a:b", "c:d"], replacing
                // the whole list.
                Config.EXTRA_SILENCER_IDS.set(List.of(arg.substring(8).split(",")));
            } else {
                System.out.println(arg + ": death message " + (deathMessageSent(gunHolder(arg)) ? "sent" : "dropped"));
            }
        }
    }

    /** A killer holding a TACZ gun with that muzzle attachment, or none for "none". */
    public static LivingEntity gunHolder(String id) {
        // Every ID but "none" needs a colon, or parts[1] throws; text after a second colon is
        // dropped.
        String[] parts = id.split(":");
        return new LivingEntity(new ItemStack(new IGun() {},
                id.equals("none") ? Map.of() : Map.of("MUZZLE", new ResourceLocation(parts[0], parts[1]))));
    }

    /** Advances the server a tick, in which killer kills someone; true if the death message is sent. */
    public static boolean deathMessageSent(Entity killer) throws Exception {
        // A fresh tick per kill keeps an earlier silenced kill from dropping this message.
        SERVER.tickCount++;
        LivingDeathEventHandler.onLivingDeath(new LivingDeathEvent(new DamageSource(killer)));
        return send(SHOT);
    }

    /** Sends a chat message as the mixin's Connection.send does; true unless dropped. */
    public static boolean send(String message) throws Exception {
        // Needs the mixin to declare only its handler, since getDeclaredMethods returns methods in
        // no set order.
        var handler = SilencedKillPacketMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // Must be cancellable, or the handler could not cancel and isCancelled would never report
        // a drop.
        var ci = new CallbackInfo("send", true);
        // Arguments match send(packet, listener) plus the callback, with no listener.
        handler.invoke(new SilencedKillPacketMixin(), new ClientboundSystemChatPacket(() -> message), null, ci);
        return !ci.isCancelled();
    }
}
