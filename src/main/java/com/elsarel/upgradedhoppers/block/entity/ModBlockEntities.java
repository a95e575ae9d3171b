/*
 * Registers one block entity type, upgraded-hoppers:upgraded_hopper, valid for all seven tiers.
 * Its factory takes only position and state, so a hopper's cooldown reaches the entity through the
 * block's own constructor call or its ticker.
 */
package com.elsarel.upgradedhoppers.block.entity;

import com.elsarel.upgradedhoppers.UpgradedHoppers;
import com.elsarel.upgradedhoppers.block.ModBlocks;
import com.elsarel.upgradedhoppers.classes.UpgradedHopperBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Naming the ModBlocks fields loads that class first, so every tier is registered before the
     * type lists it. build(null) gives the type no data-fixer type.
     */
    public static final class_2591<UpgradedHopperBlockEntity> UPGRADED_HOPPER_BLOCK_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41181, new class_2960("upgraded-hoppers", "upgraded_hopper"),
            class_2591.class_2592.method_20528(UpgradedHopperBlockEntity::new, ModBlocks.IRON_HOPPER, ModBlocks.COPPER_HOPPER,
                    ModBlocks.GOLD_HOPPER, ModBlocks.EMERALD_HOPPER, ModBlocks.DIAMOND_HOPPER, ModBlocks.OBSIDIAN_HOPPER,
                    ModBlocks.NETHERITE_HOPPER).method_11034(null));

    public static void registerModBlockEntities() {
        UpgradedHoppers.LOGGER.info("Registering Block Entities for upgraded-hoppers");
    }
}
