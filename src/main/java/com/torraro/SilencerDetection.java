package com.torraro;

import com.tacz.guns.api.item.IGun;
import com.tacz.guns.api.item.attachment.AttachmentType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Decides whether a kill was made with a silenced TACZ gun. */
public final class SilencerDetection {

    private SilencerDetection() {}

    /**
     * True if the entity causing damageSource holds a TACZ gun in its main hand whose muzzle
     * attachment is a built-in tacz silencer or one of the configured extra silencer IDs.
     */
    public static boolean isSilencedGunKill(DamageSource damageSource) {
        Entity killer = damageSource.m_7639_();
        // A null or non-living source entity never counts as a silenced kill.
        if (!(killer instanceof LivingEntity livingKiller)) {
            return false;
        }
        ItemStack gunStack = livingKiller.m_21205_();
        IGun gun = IGun.getIGunOrNull(gunStack);
        // Items that are not TACZ guns end the check here.
        if (gun == null) {
            return false;
        }
        ResourceLocation muzzleId = gun.getAttachmentId(gunStack, AttachmentType.MUZZLE);
        if (muzzleId == null) {
            return false;
        }
        // Built-in rule: the namespace must be exactly "tacz" and the path may contain "silencer"
        // anywhere, e.g. "tacz:my_silencer". Other namespaces need a config entry.
        if (muzzleId.m_135827_().equals("tacz") && muzzleId.m_135815_().contains("silencer")) {
            return true;
        }
        // Read on each call, so config edits apply to later kills; the match is exact and
        // case-sensitive.
        return Config.EXTRA_SILENCER_IDS.get().contains(muzzleId.toString());
    }
}
