/*
 * Start-up entrypoint that calls the item, block and block entity register methods in that order.
 * The block and block entity ones only log, so what they really do is load their classes, whose
 * static fields do the registering.
 */
package com.elsarel.upgradedhoppers;

import com.elsarel.upgradedhoppers.block.ModBlocks;
import com.elsarel.upgradedhoppers.block.entity.ModBlockEntities;
import com.elsarel.upgradedhoppers.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpgradedHoppers implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("upgraded-hoppers");

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        ModBlockEntities.registerModBlockEntities();
    }
}
