/*
 * Data-generation entrypoint. It makes one pack and adds the loot table, model and recipe
 * providers to it. Each provider is given as a constructor reference that the pack calls with its
 * data output, and the generator runs the providers after this method returns.
 */
package com.elsarel.upgradedhoppers;

import com.elsarel.upgradedhoppers.datagen.ModLootTableProvider;
import com.elsarel.upgradedhoppers.datagen.ModModelProvider;
import com.elsarel.upgradedhoppers.datagen.ModRecipeProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class UpgradedHoppersDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModLootTableProvider::new);
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModRecipeProvider::new);
    }
}
