// Stand-in for TACZ's IGun: guns keep attachment IDs on their stack.
package com.tacz.guns.api.item;

import com.tacz.guns.api.item.attachment.AttachmentType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IGun {
    static IGun getIGunOrNull(ItemStack stack) {
        return stack.item() instanceof IGun gun ? gun : null;
    }

    default ResourceLocation getAttachmentId(ItemStack stack, AttachmentType type) {
        return stack.tag().get(type.name());
    }
}
