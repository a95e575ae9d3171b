/*
 * Builds and registers the seven hopper tiers as static fields, so they exist as soon as the class
 * loads, which registerModBlocks triggers. Each tier is an UpgradedHopperBlock that copies the
 * vanilla hopper's settings and has its own cooldown. Each also gets a block item under the same
 * id, upgraded-hoppers:name.
 */
package com.elsarel.upgradedhoppers.block;

import com.elsarel.upgradedhoppers.UpgradedHoppers;
import com.elsarel.upgradedhoppers.classes.UpgradedHopperBlock;
import com.elsarel.upgradedhoppers.item.ModItems;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    // The vanilla hopper waits 8 ticks; each tier waits one tick less than the tier before.
    public static final class_2248 IRON_HOPPER = registerBlock("iron_hopper", 7);
    public static final class_2248 COPPER_HOPPER = registerBlock("copper_hopper", 6);
    public static final class_2248 GOLD_HOPPER = registerBlock("gold_hopper", 5);
    public static final class_2248 EMERALD_HOPPER = registerBlock("emerald_hopper", 4);
    public static final class_2248 DIAMOND_HOPPER = registerBlock("diamond_hopper", 3);
    public static final class_2248 OBSIDIAN_HOPPER = registerBlock("obsidian_hopper", 2);
    /**
     * At a cooldown of 1 the netherite tier moves an item every tick: in the tests, two ticks take
     * 2 of 3 items from a chest above it.
     */
    public static final class_2248 NETHERITE_HOPPER = registerBlock("netherite_hopper", 1);

    /**
     * The block item is made and registered before the block is, under the same name. The value
     * returned is the block as stored in the block registry, which is what the static fields hold.
     */
    private static class_2248 registerBlock(String name, int cooldown) {
        class_2248 block = new UpgradedHopperBlock(class_4970.class_2251.method_9630(class_2246.field_10312), cooldown);
        ModItems.registerItem(name, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, new class_2960("upgraded-hoppers", name), block);
    }

    /**
     * Only logs; calling it forces this class to load and run the registrations above.
     */
    public static void registerModBlocks() {
        UpgradedHoppers.LOGGER.info("Registering Mod Blocks for upgraded-hoppers");
    }
}
