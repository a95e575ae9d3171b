/*
 * Implements a five-slot item container block entity that moves items on a cooldown, in the manner
 * of a hopper. On each server tick serverTick counts transferCooldown down, and once it reaches
 * zero or below insertAndExtract runs. It first pushes one item into the container at the
 * neighbour chosen by the block state's field_11129 property, then pulls one item from a container
 * one block higher or, if none is there, from item entities over the hopper's shape. Any
 * successful move resets transferCooldown to cooldown, which serverTick overwrites each tick with
 * its maxCooldown argument. onEntityCollided reuses the same push-then-pull path for one touching
 * item entity.
 */
package com.elsarel.upgradedhoppers.classes;

import com.elsarel.upgradedhoppers.block.entity.ModBlockEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1722;
import net.minecraft.class_1730;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2377;
import net.minecraft.class_238;
import net.minecraft.class_247;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2595;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2615;
import net.minecraft.class_2621;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3954;

import org.jetbrains.annotations.Nullable;

public class UpgradedHopperBlockEntity extends class_2621 implements class_2615, class_3908 {
    /**
     * Value the counter is reset to after a successful move; it starts at 8, but serverTick
     * overwrites it with maxCooldown on every call.
     */
    private int cooldown = 8;
    /**
     * Five stacks, all starting as class_1799.field_8037; the list is replaced wholesale on load
     * and by method_11281. INVENTORY_SIZE is static, so it is already set here even though it is
     * declared below.
     */
    private class_2371<class_1799> inventory = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);
    public static final int INVENTORY_SIZE = 5;
    /**
     * Ticks left before the next attempt; it keeps falling below zero while nothing moves, so
     * attempts then run every tick until one succeeds.
     */
    private int transferCooldown = cooldown;
    /**
     * World time from world.method_8510, recorded at the start of each serverTick and exposed
     * through getLastTickTime.
     */
    private long lastTickTime;

    public UpgradedHopperBlockEntity(class_2338 blockPos, class_2680 blockState, int tickCooldown) {
        super(ModBlockEntities.UPGRADED_HOPPER_BLOCK_ENTITY_TYPE, blockPos, blockState);
        // Clamped to at least 1, so 0 or -3 becomes 1; the counter starts at this value, so the
        // first attempt waits that many ticks.
        this.cooldown = Math.max(1, tickCooldown);
        this.transferCooldown = cooldown;
    }

    /**
     * Keeps the default cooldown of 8 for the first countdown.
     */
    public UpgradedHopperBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntities.UPGRADED_HOPPER_BLOCK_ENTITY_TYPE, blockPos, blockState);
        this.transferCooldown = cooldown;
    }

    @Nullable
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    /**
     * Adds the TransferCooldown counter to the compound produced by method_38244.
     */
    public class_2487 method_16887() {
        class_2487 nbt = this.method_38244();
        nbt.method_10569("TransferCooldown", this.transferCooldown);
        return nbt;
    }

    @Override
    public void method_11014(class_2487 nbtCompound) {
        super.method_11014(nbtCompound);
        // The list is rebuilt at the current size (method_5439, here 5) before loading, so slots
        // missing from the compound end up as field_8037 instead of keeping old contents.
        this.inventory = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        // Stacks are read only when method_11283 returns false; otherwise the freshly emptied list
        // stays.
        if (!this.method_11283(nbtCompound)) {
            class_1262.method_5429(nbtCompound, this.inventory);
        }
        this.transferCooldown = nbtCompound.method_10550("TransferCooldown");
    }

    @Override
    protected void method_11007(class_2487 nbtCompound) {
        super.method_11007(nbtCompound);
        // Mirrors method_11014: stacks are written only when method_11286 returns false, while the
        // counter is always written.
        if (!this.method_11286(nbtCompound)) {
            class_1262.method_5426(nbtCompound, this.inventory);
        }
        nbtCompound.method_10569("TransferCooldown", this.transferCooldown);
    }

    @Override
    public int method_5439() {
        return this.inventory.size();
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Both mutators call method_11289(null) before touching the list.
        this.method_11289(null);
        // Splits up to amount items off the stack in slot through class_1262.method_5430 on the
        // live list; insert and extract call this with amount 1.
        return class_1262.method_5430(this.method_11282(), slot, amount);
    }

    @Override
    public void method_5447(int slot, class_1799 itemStack) {
        this.method_11289(null);
        // The same object is stored before the clamp, so reducing its count to method_5444 below
        // also changes the stored stack.
        this.method_11282().set(slot, itemStack);
        if (itemStack.method_7947() > this.method_5444()) {
            itemStack.method_7939(this.method_5444());
        }

    }

    public long getLastTickTime() {
        return lastTickTime;
    }

    /**
     * The display title is built from the key container.hopper.
     */
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.hopper");
    }

    /**
     * maxCooldown replaces cooldown on every call, so the constructor's value only governs the
     * first countdown. Trace with maxCooldown 4: a move sets the counter to 4, the following ticks
     * decrement it to 3, 2, 1 and 0, and on that fourth tick a new attempt runs, giving at most
     * one move per four ticks.
     */
    public static void serverTick(class_1937 world, class_2338 blockPos, class_2680 blockState,
                                  UpgradedHopperBlockEntity hopperBlockEntity, int maxCooldown) {
        hopperBlockEntity.cooldown = maxCooldown;
        --hopperBlockEntity.transferCooldown;
        hopperBlockEntity.lastTickTime = world.method_8510();
        if (!hopperBlockEntity.needsCooldown()) {
            // This extractor pulls from the container above or from item entities;
            // onEntityCollided passes one that takes a single entity.
            insertAndExtract(world, blockPos, blockState, hopperBlockEntity, () -> {
                return extract(world, hopperBlockEntity);
            });
        }
    }

    private static boolean insertAndExtract(class_1937 world, class_2338 blockPos, class_2680 blockState,
                                            UpgradedHopperBlockEntity hopperBlockEntity, BooleanSupplier extractor) {
        // Nothing moves while world.field_9236 is set.
        if (world.field_9236) {
            return false;
        } else {
            // Both the counter and the block state's boolean field_11126 property must allow a
            // move. The collision path relies on this counter check because it never decrements
            // the counter itself.
            if (!hopperBlockEntity.needsCooldown() && blockState.method_11654(class_2377.field_11126)) {
                boolean transferred = false;
                // The push runs before the pull, so an item pulled in this call cannot leave in
                // the same call.
                if (!hopperBlockEntity.method_5442()) {
                    transferred = insert(world, blockPos, blockState, hopperBlockEntity);
                }

                // The pull is skipped only when every slot is at its maximum; a slot holding 63 of
                // 64 still allows one.
                if (!hopperBlockEntity.isFull()) {
                    transferred |= extractor.getAsBoolean();
                }

                // Either a push or a pull counts. On either one the counter is reset, method_31663
                // is called and true is returned.
                if (transferred) {
                    hopperBlockEntity.setTransferCooldown(hopperBlockEntity.cooldown);
                    method_31663(world, blockPos, blockState);
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Returns false at the first slot that is empty or whose count differs from method_7914, and
     * true only when all five are at their maximum.
     */
    private boolean isFull() {
        for (class_1799 itemStack : this.inventory) {
            if (itemStack.method_7960() || itemStack.method_7947() != itemStack.method_7914()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves at most one item per call. It walks the slots in order, splits one item off each
     * non-empty slot and offers it to the output, returning true on the first item taken
     * completely.
     */
    private static boolean insert(class_1937 world, class_2338 blockPos,
                                  class_2680 blockState, class_1263 inventory) {
        class_1263 outputInventory = getOutputInventory(world, blockPos, blockState);
        if (outputInventory == null) {
            return false;
        } else {
            // The insertion side is derived from the facing property through method_10153 and used
            // for both the fullness test and transfer.
            class_2350 direction = blockState.method_11654(class_2377.field_11129).method_10153();
            // An output whose offered slots are all at their maximum, or which offers no slots at
            // all, counts as full, and nothing is split off.
            if (isInventoryFull(outputInventory, direction)) {
                return false;
            } else {
                for (int i = 0; i < inventory.method_5439(); ++i) {
                    if (!inventory.method_5438(i).method_7960()) {
                        // Snapshot taken before the one-item split, so the slot can be restored to
                        // its original count if the output takes nothing.
                        class_1799 itemStack = inventory.method_5438(i).method_7972();
                        class_1799 remainder = transfer(inventory, outputInventory, inventory.method_5434(i, 1), direction);
                        if (remainder.method_7960()) {
                            outputInventory.method_5431();
                            return true;
                        }

                        // Restores the pre-split copy, and the loop goes on to the next slot, so a
                        // blocked item in slot 0 does not stop slot 1 from moving.
                        inventory.method_5447(i, itemStack);
                    }
                }

                return false;
            }
        }
    }

    /**
     * Picks the slot indices considered for a side: the slot array of a class_1278 for that
     * direction, a filtered list for class_1730, or every index for anything else.
     */
    private static IntStream getAvailableSlots(class_1263 inventory, class_2350 direction) {
        if (inventory instanceof class_1278) {
            return IntStream.of(((class_1278)inventory).method_5494(direction));
        } else if (inventory instanceof class_1730) {
            // Only slots that are empty or still have room are offered
            List<Integer> slots = new ArrayList<>();
            class_2371<class_1799> endStacks = ((class_1730) inventory).field_5828;
            for (int i = 0; i < endStacks.size(); i++) {
                class_1799 stack = endStacks.get(i);
                // Null entries in field_5828 are skipped instead of offered.
                if (stack != null) {
                    if (stack.method_7947() == 0) slots.add(i);
                    else if (stack.method_7947() < stack.method_7914())  slots.add(i);
                }
            }
            return slots.stream().mapToInt(Integer::intValue);
        } else return IntStream.range(0, inventory.method_5439());
    }

    /**
     * allMatch on an empty stream is true, so a container offering no slots counts as full here
     * and as empty in isInventoryEmpty.
     */
    private static boolean isInventoryFull(class_1263 inventory, class_2350 direction) {
        return getAvailableSlots(inventory, direction).allMatch((slot) -> {
            class_1799 itemStack = inventory.method_5438(slot);
            return itemStack.method_7947() >= itemStack.method_7914();
        });
    }

    private static boolean isInventoryEmpty(class_1263 inventory, class_2350 direction) {
        return getAvailableSlots(inventory, direction).allMatch((slot) -> {
            return inventory.method_5438(slot).method_7960();
        });
    }

    /**
     * Pulls one item: first from a container at the hopper centre plus one on y, otherwise from
     * item entities over the hopper's shape. Returns true on the first success.
     */
    public static boolean extract(class_1937 world, class_2615 hopper) {
        class_1263 inventory = getInputInventory(world, hopper);
        if (inventory != null) {
            // One fixed direction constant is used both to choose the source slots and for
            // canExtract.
            class_2350 direction = class_2350.field_11033;
            // anyMatch stops at the first slot that yields an item, so at most one item leaves the
            // source. If a source exists but is empty, item entities are not looked at.
            return isInventoryEmpty(inventory, direction) ? false : getAvailableSlots(inventory, direction).anyMatch((slot) -> {
                return extract(hopper, inventory, slot, direction);
            });
        } else {
            // Reached only when no container sits above; entities are tried in list order until
            // one is taken completely.
            for (class_1542 itemEntity : getInputItemEntities(world, hopper)) {
                if (extract(hopper, itemEntity)) {
                    return true;
                }
            }

            return false;
        }
    }

    private static boolean extract(class_2615 hopper, class_1263 inventory, int slot,
                                   class_2350 direction) {
        class_1799 itemStack = inventory.method_5438(slot);
        // A class_1278 source can refuse through method_5493; every other source allows the pull.
        if (!itemStack.method_7960() && canExtract(inventory, itemStack, slot, direction)) {
            class_1799 copy = itemStack.method_7972();
            // A null direction makes transfer walk every hopper slot instead of one side's slot
            // array.
            class_1799 remainder = transfer(inventory, hopper, inventory.method_5434(slot, 1), null);
            if (remainder.method_7960()) {
                inventory.method_5431();
                return true;
            }

            // Puts the source slot back to its count before the split when no hopper slot could
            // take the item.
            inventory.method_5447(slot, copy);
        }

        return false;
    }

    /**
     * Offers a copy of the entity's whole stack and returns true only when all of it fits, after
     * which method_31472 is called on the entity. On a partial fit the entity keeps the remainder
     * and the result is false, so no cooldown reset follows even though some items moved.
     */
    public static boolean extract(class_1263 inventory, class_1542 itemEntity) {
        boolean extracted = false;
        class_1799 stack = itemEntity.method_6983().method_7972();
        class_1799 remainder = transfer(null, inventory, stack, null);
        if (remainder.method_7960()) {
            extracted = true;
            itemEntity.method_31472();
        } else {
            itemEntity.method_6979(remainder);
        }

        return extracted;
    }

    /**
     * Offers the stack slot by slot until it is used up and returns what is left, which is empty
     * when everything fit. A class_1278 destination with a non-null direction gets only that
     * side's slots, in array order; any other destination gets slots 0 to size - 1.
     */
    public static class_1799 transfer(@Nullable class_1263 from, class_1263 to, class_1799 itemStack, @Nullable class_2350 direction) {
        if (to instanceof class_1278 && direction != null) {
            class_1278 sidedInventory = (class_1278)to;
            int[] slots = sidedInventory.method_5494(direction);

            for(int index = 0; index < slots.length && !itemStack.method_7960(); ++index) {
                itemStack = transfer(from, to, itemStack, slots[index], direction);
            }
        } else {
            int size = to.method_5439();

            for(int index = 0; index < size && !itemStack.method_7960(); ++index) {
                itemStack = transfer(from, to, itemStack, index, direction);
            }
        }

        return itemStack;
    }

    /**
     * The container's own method_5437 test must pass, and for a class_1278 the side-specific
     * method_5492 test as well.
     */
    private static boolean canInsert(class_1263 inventory, class_1799 itemStack, int slot, @Nullable class_2350 direction) {
        if (!inventory.method_5437(slot, itemStack)) {
            return false;
        } else {
            if (inventory instanceof class_1278) {
                class_1278 sidedInventory = (class_1278)inventory;
                if (!sidedInventory.method_5492(slot, itemStack, direction)) {
                    return false;
                }
            }

            return true;
        }
    }

    private static boolean canExtract(class_1263 inventory, class_1799 itemStack, int slot, class_2350 direction) {
        if (inventory instanceof class_1278) {
            class_1278 sidedInventory = (class_1278)inventory;
            if (!sidedInventory.method_5493(slot, itemStack, direction)) {
                return false;
            }
        }

        return true;
    }

    /**
     * An empty slot takes the whole stack object, and the result becomes field_8037. A slot with a
     * stack that can merge takes only as much as fits.
     */
    private static class_1799 transfer(@Nullable class_1263 from, class_1263 to, class_1799 itemStack, int slot, @Nullable class_2350 direction) {
        class_1799 existing = to.method_5438(slot);
        if (canInsert(to, itemStack, slot, direction)) {
            boolean changed = false;
            if (existing.method_7960()) {
                to.method_5447(slot, itemStack);
                itemStack = class_1799.field_8037;
                changed = true;
            } else if (canMergeItems(existing, itemStack)) {
                // Room is measured against the incoming stack's method_7914. Example: with a limit
                // of 64, a slot holding 60 and 10 incoming, space is 4 and moved is 4, so 6 are
                // left for later slots.
                int space = itemStack.method_7914() - existing.method_7947();
                int moved = Math.min(itemStack.method_7947(), space);
                itemStack.method_7934(moved);
                existing.method_7933(moved);
                // A matching slot that is already full gives moved 0, so the destination is not
                // marked changed.
                changed = moved > 0;
            }

            if (changed) {
                to.method_5431();
            }
        }

        return itemStack;
    }

    @Nullable
    private static class_1263 getOutputInventory(class_1937 world, class_2338 blockPos, class_2680 blockState) {
        class_2350 direction = blockState.method_11654(class_2377.field_11129);
        return getInventoryAt(world, blockPos.method_10093(direction));
    }

    @Nullable
    private static class_1263 getInputInventory(class_1937 world, class_2615 hopper) {
        // The hopper centre plus 1.0 on y: a centre y of 64.5 becomes 65.5, which method_49637
        // turns into block y 65.
        return getInventoryAt(world, hopper.method_11266(), hopper.method_11264() + 1.0D, hopper.method_11265());
    }

    public static List<class_1542> getInputItemEntities(class_1937 world, class_2615 hopper) {
        // Each box of the hopper's method_11262 shape is shifted from block-local to world
        // coordinates; for a hopper at x 10, method_11266 gives 10.5 and the shift is 10. Entities
        // are gathered box by box with no de-duplication, so an entity touching two boxes is
        // listed twice.
        return hopper.method_11262().method_1090().stream().flatMap((box) -> {
            return world.method_8390(class_1542.class, box.method_989(hopper.method_11266() - 0.5D, hopper.method_11264() - 0.5D, hopper.method_11265() - 0.5D), class_1301.field_6154).stream();
        }).collect(Collectors.toList());
    }

    @Nullable
    private static class_1263 getInventoryAt(class_1937 world, double x, double y, double z) {
        return getInventoryAt(world, class_2338.method_49637(x, y, z));
    }

    /**
     * Looks for a container in three steps: the answer of a class_3954 block, then a class_1263
     * block entity, then an entity inside that block space.
     */
    @Nullable
    private static class_1263 getInventoryAt(class_1937 world, class_2338 blockPos) {
        class_1263 inventory = null;
        class_2680 blockState = world.method_8320(blockPos);
        class_2248 block = blockState.method_26204();
        if (block instanceof class_3954) {
            inventory = ((class_3954)block).method_17680(blockState, world, blockPos);
        } else if (blockState.method_31709()) {
            class_2586 blockEntity = world.method_8321(blockPos);
            if (blockEntity instanceof class_1263) {
                inventory = (class_1263)blockEntity;
                // For a class_2595 block entity under a class_2281 block, the result of
                // class_2281.method_17458 replaces the block entity itself.
                if (inventory instanceof class_2595 && block instanceof class_2281) {
                    inventory = class_2281.method_17458((class_2281)block, blockState, world, blockPos, true);
                }
            }
        }

        // Block centre used for the entity search; for position (4, 70, 8) the box below spans
        // from (4, 70, 8) to (5, 71, 9).
        double x = blockPos.method_10263() + 0.5D;
        double y = blockPos.method_10264() + 0.5D;
        double z = blockPos.method_10260() + 0.5D;
        if (inventory == null) {
            List<class_1297> list = world.method_8333(null, new class_238(x - 0.5D, y - 0.5D, z - 0.5D, x + 0.5D, y + 0.5D, z + 0.5D), class_1301.field_6152);
            if (!list.isEmpty()) {
                // When several entities pass class_1301.field_6152, one is picked at random with
                // world.field_9229.method_43048(size), an index from 0 to size - 1.
                inventory = (class_1263)list.get(world.field_9229.method_43048(list.size()));
            }
        }

        return inventory;
    }

    /**
     * Only stacks accepted by class_1799.method_31577 go through the counting branch in transfer.
     */
    private static boolean canMergeItems(class_1799 itemStack, class_1799 itemStack2) {
        return class_1799.method_31577(itemStack, itemStack2);
    }

    /**
     * Block-centre coordinates used to place the input lookup; x 10 gives 10.5.
     */
    public double method_11266() {
        return this.field_11867.method_10263() + 0.5D;
    }

    public double method_11264() {
        return this.field_11867.method_10264() + 0.5D;
    }

    public double method_11265() {
        return this.field_11867.method_10260() + 0.5D;
    }

    private void setTransferCooldown(int ticks) {
        this.transferCooldown = ticks;
    }

    /**
     * True while the counter is positive; at zero or below a move may be tried.
     */
    private boolean needsCooldown() {
        if (this.transferCooldown <= 0) {
            return false;
        }
        return true;
    }

    /**
     * The live list is returned, so method_5434 and method_5447 change the hopper's contents
     * directly.
     */
    protected class_2371<class_1799> method_11282() {
        return this.inventory;
    }

    /**
     * Replaces the list reference, so later calls use the new list and its size.
     */
    protected void method_11281(class_2371<class_1799> defaultedList) {
        this.inventory = defaultedList;
    }

    /**
     * Only class_1542 entities count. The entity's bounding box is shifted by minus the block
     * position into block-local coordinates and tested against the hopper's shape with method_1074
     * and class_247.field_16896. On a match the normal push-then-pull runs, pulling from this
     * entity only.
     */
    public static void onEntityCollided(class_1937 world, class_2338 blockPos,
                                        class_2680 blockState, class_1297 entity,
                                        UpgradedHopperBlockEntity hopperBlockEntity) {
        if (entity instanceof class_1542) {
            if (class_259.method_1074(class_259.method_1078(entity.method_5829().method_989(-blockPos.method_10263(), -blockPos.method_10264(), -blockPos.method_10260())), hopperBlockEntity.method_11262(), class_247.field_16896)) {
                insertAndExtract(world, blockPos, blockState, hopperBlockEntity, () -> {
                    return extract(hopperBlockEntity, (class_1542) entity);
                });
            }
        }

    }

    /**
     * Builds a class_1722 over this container for the given syncId and player inventory.
     */
    public class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new class_1722(syncId, playerInventory, this);
    }
}
