/*
 * Supplies block loot tables for data generation by passing each of the seven hopper blocks from
 * ModBlocks to method_46025 inside the single generation hook.
 */
package com.elsarel.upgradedhoppers.datagen;

import com.elsarel.upgradedhoppers.block.ModBlocks;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;

@SuppressWarnings({"UnstableApiUsage", "ALL"})
public class ModLootTableProvider extends FabricBlockLootTableProvider {
    public ModLootTableProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    @Override
    public void method_10379() {
        // One call per hopper tier; a hopper block added to ModBlocks gets nothing from this
        // provider unless a matching call is added here.
        method_46025(ModBlocks.IRON_HOPPER);
        method_46025(ModBlocks.COPPER_HOPPER);
        method_46025(ModBlocks.GOLD_HOPPER);
        method_46025(ModBlocks.EMERALD_HOPPER);
        method_46025(ModBlocks.DIAMOND_HOPPER);
        method_46025(ModBlocks.OBSIDIAN_HOPPER);
        method_46025(ModBlocks.NETHERITE_HOPPER);
    }
}
