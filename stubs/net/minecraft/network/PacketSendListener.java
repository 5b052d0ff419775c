// Stand-in for Minecraft's PacketSendListener.
package net.minecraft.network;

public interface PacketSendListener {}
