/*
 * Holds the mod's item registration helpers; no items are registered in it yet.
 */
package com.elsarel.upgradedhoppers.item;

import com.elsarel.upgradedhoppers.UpgradedHoppers;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    private static void addItemsToIngredientItemGroup(FabricItemGroupEntries entries) {
    }

    public static class_1792 registerItem(String name, class_1792 item) {
        // Registers item in class_7923.field_41178 under the id upgraded-hoppers:name and returns
        // what method_10230 returns.
        return class_2378.method_10230(class_7923.field_41178, new class_2960("upgraded-hoppers", name), item);
    }

    public static void registerModItems() {
        // Only logs.
        UpgradedHoppers.LOGGER.info("Registering Mod Items for upgraded-hoppers");
    }
}
