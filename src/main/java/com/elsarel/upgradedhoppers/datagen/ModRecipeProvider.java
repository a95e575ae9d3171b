/*
 * Builds the shaped crafting recipes that chain the hopper tiers, each tier made from the tier
 * below it plus one ingredient item. The generation hook calls the private helper once per tier,
 * starting from class_1802.field_8239 and ending at the netherite hopper, and the helper builds
 * and exports one recipe to the supplied exporter.
 */
package com.elsarel.upgradedhoppers.datagen;

import com.elsarel.upgradedhoppers.block.ModBlocks;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2444;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_7800;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Builds one recipe yielding a single outputHopper, with a criterion tied to the input hopper,
     * and exports it under an id derived from outputHopper by method_36450, so each output block
     * can appear only once.
     */
    private static void recipeUpgradedHopper(Consumer<class_2444> exporter, class_1792 ingredient, class_1935 hopper, class_2248 outputHopper) {
        // The grid puts five ingredients around the hopper: both top corners, both middle sides
        // and the bottom centre, with the hopper at the centre.
        class_2447.method_10436(class_7800.field_40636, outputHopper, 1)
                .method_10439("M M")
                .method_10439("MHM")
                .method_10439(" M ")
                .method_10434('M', ingredient)
                .method_10434('H', hopper)
                .method_10429(method_32807(hopper), method_10426(hopper))
                .method_17972(exporter, new class_2960(method_36450(outputHopper)));
    }

    @Override
    public void method_10419(Consumer<class_2444> exporter) {
        // Each line's output is the next line's input hopper, so reordering is harmless but
        // breaking the chain strands the higher tiers.
        recipeUpgradedHopper(exporter, class_1802.field_8620, class_1802.field_8239, ModBlocks.IRON_HOPPER);
        recipeUpgradedHopper(exporter, class_1802.field_27022, ModBlocks.IRON_HOPPER, ModBlocks.COPPER_HOPPER);
        recipeUpgradedHopper(exporter, class_1802.field_8695, ModBlocks.COPPER_HOPPER, ModBlocks.GOLD_HOPPER);
        recipeUpgradedHopper(exporter, class_1802.field_8687, ModBlocks.GOLD_HOPPER, ModBlocks.EMERALD_HOPPER);
        recipeUpgradedHopper(exporter, class_1802.field_8477, ModBlocks.EMERALD_HOPPER, ModBlocks.DIAMOND_HOPPER);
        recipeUpgradedHopper(exporter, class_1802.field_8281, ModBlocks.DIAMOND_HOPPER, ModBlocks.OBSIDIAN_HOPPER);
        recipeUpgradedHopper(exporter, class_1802.field_22020, ModBlocks.OBSIDIAN_HOPPER, ModBlocks.NETHERITE_HOPPER);
    }
}
