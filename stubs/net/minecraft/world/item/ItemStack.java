// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record ItemStack(Object item, Map<String, ResourceLocation> tag) {}
