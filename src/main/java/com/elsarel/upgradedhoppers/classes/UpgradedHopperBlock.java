/*
 * Hopper block whose tier is nothing but its cooldown. That number goes into each block entity it
 * creates and into each server tick. Entity collisions go to the block entity's own handler, and
 * use opens the block entity's screen on the server.
 */
package com.elsarel.upgradedhoppers.classes;

import com.elsarel.upgradedhoppers.block.entity.ModBlockEntities;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2377;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class UpgradedHopperBlock extends class_2377 {
    /**
     * Ticks between transfers, fixed at construction by ModBlocks and shared by all blocks of one
     * tier.
     */
    private final int cooldown;

    public UpgradedHopperBlock(class_4970.class_2251 settings, int cooldown) {
        super(settings);
        this.cooldown = cooldown;
    }

    /**
     * New block entities receive this tier's cooldown when they are created.
     */
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new UpgradedHopperBlockEntity(blockPos, blockState, cooldown);
    }

    /**
     * Clients get no ticker. On the server, method_31618 returns the lambda only when the
     * requested type is the mod's shared type, and null otherwise; the lambda passes this block's
     * cooldown on every tick.
     */
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 blockState, class_2591<T> type) {
        return world.field_9236 ? null : method_31618(type, ModBlockEntities.UPGRADED_HOPPER_BLOCK_ENTITY_TYPE,
                (tickWorld, blockPos, tickState, hopperBlockEntity) -> UpgradedHopperBlockEntity.serverTick(tickWorld, blockPos, tickState, hopperBlockEntity, cooldown));
    }

    /**
     * A collision is handled only when the block entity at this position is the mod's; otherwise
     * nothing happens.
     */
    @Override
    public void method_9548(class_2680 blockState, class_1937 world, class_2338 blockPos, class_1297 entity) {
        if (world.method_8321(blockPos) instanceof UpgradedHopperBlockEntity hopperBlockEntity) {
            UpgradedHopperBlockEntity.onEntityCollided(world, blockPos, blockState, entity, hopperBlockEntity);
        }
    }

    /**
     * The client side reports success and does nothing. The server opens the screen when the block
     * entity matches and consumes the action either way.
     */
    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 world, class_2338 blockPos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        if (world.method_8321(blockPos) instanceof UpgradedHopperBlockEntity hopperBlockEntity) {
            player.method_17355(hopperBlockEntity);
        }
        return class_1269.field_21466;
    }
}
