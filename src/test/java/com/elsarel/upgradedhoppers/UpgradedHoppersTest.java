/*
 * Checks the mod end to end. The launcher loads it once; then each test builds hoppers, chests,
 * item entities or carts in its own world around (0, 64, 0) and steps it with world.tick(). Tests
 * then compare slot counts, saved NBT, the opened screen or the generated files.
 */
package com.elsarel.upgradedhoppers;

import com.elsarel.upgradedhoppers.block.entity.ModBlockEntities;
import com.elsarel.upgradedhoppers.classes.UpgradedHopperBlock;
import com.elsarel.upgradedhoppers.classes.UpgradedHopperBlockEntity;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import launcher.Main;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class UpgradedHoppersTest {
    /**
     * JUnit makes a new instance per test, so every test starts with an empty world.
     */
    private final class_1937 world = new class_1937();
    private final class_2338 pos = new class_2338(0, 64, 0);

    /**
     * Registers the blocks, items and block entity type that the tests look up by id.
     */
    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        Main.load();
    }

    /**
     * Setting the state creates the block entity, which the cast assumes is an inventory. Slot 0
     * then gets count items, and stays empty when count is 0.
     */
    private class_1263 place(class_2338 at, class_2248 block, class_1792 item, int count) {
        world.method_8501(at, block.method_9564());
        class_1263 inventory = (class_1263) world.method_8321(at);
        inventory.method_5447(0, new class_1799(item, count));
        return inventory;
    }

    /**
     * Looks the tier up by id in the block registry rather than through ModBlocks.
     */
    private class_1263 hopper(String tier, class_1792 item, int count) {
        return place(pos, class_7923.field_41175.method_10223(new class_2960("upgraded-hoppers", tier + "_hopper")), item, count);
    }

    private class_1263 chest(class_2338 at, int ironIngots) {
        return place(at, class_2246.field_10034, class_1802.field_8620, ironIngots);
    }

    /**
     * The box starts at height y over the hopper's column; adding the entity to the world lets
     * ticks see it.
     */
    private class_1542 diamonds(double y, int count) {
        class_1542 entity = new class_1542(world, 0.5, y, 0.5, new class_1799(class_1802.field_8477, count));
        world.method_8649(entity);
        return entity;
    }

    private static int count(class_1263 inventory) {
        return inventory.method_5438(0).method_7947();
    }

    // An entity with a one-slot inventory.
    class Cart extends class_1297 implements class_1263 {
        class_1799 stack = class_1799.field_8037;

        /**
         * The box bottom sits at 63.1, in the layer below the hopper, with z equal to x.
         */
        Cart(double x) {
            method_5814(x, 63.1, x);
            world.method_8649(this);
        }

        public int method_5439() { return 1; }
        public boolean method_5442() { return stack.method_7960(); }
        public class_1799 method_5438(int slot) { return stack; }
        public class_1799 method_5434(int slot, int amount) { return stack.method_7971(amount); }
        public void method_5447(int slot, class_1799 stack) { this.stack = stack; }
        public void method_5431() {}
    }

    /**
     * Each tier's block must be an UpgradedHopperBlock whose item is the one registered under the
     * same id. The shared block entity type must be registered too.
     */
    @Test
    void loadingRegistersTheSevenTiersTheirItemsAndTheBlockEntityType() {
        for (String tier : List.of("iron", "copper", "gold", "emerald", "diamond", "obsidian", "netherite")) {
            class_2960 id = new class_2960("upgraded-hoppers", tier + "_hopper");
            class_2248 block = class_7923.field_41175.method_10223(id);
            assertInstanceOf(UpgradedHopperBlock.class, block);
            assertSame(block.method_8389(), class_7923.field_41178.method_10223(id));
        }
        assertSame(ModBlockEntities.UPGRADED_HOPPER_BLOCK_ENTITY_TYPE, class_7923.field_41181.method_10223(new class_2960("upgraded-hoppers", "upgraded_hopper")));
    }

    /**
     * Iron's cooldown is 7. With 3 ingots over an empty chest and the count read after each tick,
     * the first ingot lands on the 7th tick and the second on the 14th.
     */
    @Test
    void pushesOneItemAtATimeIntoWhatItFacesThenWaitsItsTiersCooldown() {
        hopper("iron", class_1802.field_8620, 3);
        class_1263 below = chest(pos.method_10074(), 0);
        List<Integer> counts = new ArrayList<>();
        for (int tick = 0; tick < 14; tick++) {
            world.tick();
            counts.add(count(below));
        }
        assertEquals(List.of(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 2), counts);
    }

    @Test
    void pullsOneItemAtATimeFromTheChestAbove() {
        class_1263 hopper = hopper("netherite", class_1802.field_8620, 0);
        class_1263 above = chest(pos.method_10084(), 3);
        // Netherite pulls one item a tick: after two ticks the chest's 3 are down to 1 and the
        // hopper holds 2.
        world.tick();
        world.tick();
        assertEquals(List.of(1, 2), List.of(count(above), count(hopper)));
        // Only an inventory entity in the block below is filled.
        Cart beside = new Cart(-0.3);
        // Cart(0.8) spans x and z from 0.675 to 0.925, inside the block under the hopper.
        // Cart(-0.3) spans -0.425 to -0.175, outside it.
        Cart inside = new Cart(0.8);
        world.tick();
        assertEquals(List.of(0, 1), List.of(beside.stack.method_7947(), inside.stack.method_7947()));
    }

    @Test
    void takesInItemEntitiesInItsInputAreaAndLeavesWhatDoesNotFitOnTheEntity() {
        // Slot 0 holds 60 diamonds and slots 1 to 4 hold full iron stacks, so only 4 more diamonds
        // fit.
        class_1263 hopper = hopper("netherite", class_1802.field_8477, 60);
        for (int slot = 1; slot < 5; slot++) {
            hopper.method_5447(slot, new class_1799(class_1802.field_8620, 64));
        }
        // The hopper's top is at y 65. This entity sits 0.2 above it and loses 4 of its 10; the
        // one 1.2 above is not touched.
        class_1542 above = diamonds(65.2, 10);
        class_1542 higher = diamonds(66.2, 10);
        world.tick();
        assertEquals(List.of(64, 6, 10), List.of(count(hopper), above.method_6983().method_7947(), higher.method_6983().method_7947()));
        // Under a chest, only an item entity that collides with the bowl comes in.
        hopper.method_5447(0, class_1799.field_8037);
        chest(pos.method_10084(), 0);
        // At 64.75 the box is in the hopper's own block, so the world's tick hands it to the
        // hopper's collision handler. The 6 diamonds still at 65.2 now lie in the chest's block,
        // so slot 0 ends at 3.
        class_1542 inBowl = diamonds(64.75, 3);
        world.tick();
        assertTrue(inBowl.method_31481());
        assertEquals(3, count(hopper));
    }

    @Test
    void aDisabledHopperMovesNothing() {
        class_1263 hopper = hopper("netherite", class_1802.field_8620, 5);
        class_1263 above = chest(pos.method_10084(), 5);
        class_1263 below = chest(pos.method_10074(), 0);
        // Replacing the state keeps the block entity, so only ENABLED changes. While it is false,
        // the 5 items in the chest above and in the hopper stay put.
        world.method_8501(pos, world.method_8320(pos).method_11657(class_2377.field_11126, false));
        world.tick();
        assertEquals(List.of(5, 5, 0), List.of(count(above), count(hopper), count(below)));
    }

    @Test
    void savesItsContentsAndSendsThemWithItsCooldownInTheUpdatePacket() {
        UpgradedHopperBlockEntity hopper = (UpgradedHopperBlockEntity) hopper("gold", class_1802.field_8477, 7);
        // Takes the NBT that the block entity's update packet would send.
        class_2487 nbt = ((class_2622) hopper.method_38235()).method_11290();
        // An entity built fresh from the shared type and loaded from that NBT gets the 7 diamonds
        // back; the expected 5 is gold's cooldown.
        UpgradedHopperBlockEntity loaded = ModBlockEntities.UPGRADED_HOPPER_BLOCK_ENTITY_TYPE.method_11032(pos, world.method_8320(pos));
        loaded.method_11014(nbt);
        assertEquals(5, nbt.method_10550("TransferCooldown"));
        assertSame(class_1802.field_8477, loaded.method_5438(0).method_7909());
        assertEquals(7, count(loaded));
    }

    @Test
    void usingItOpensTheFiveSlotHopperScreenTitledContainerHopper() {
        class_1263 hopper = hopper("copper", class_1802.field_8477, 0);
        class_1657 player = new class_1657();
        class_2680 state = world.method_8320(pos);
        // No hit result is needed; the handler opened must be a hopper screen whose inventory is
        // this very block entity.
        state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, null);
        assertSame(hopper, ((class_1722) player.field_7512).field_7826);
        assertEquals("container.hopper", ((class_3908) hopper).method_5476().getString());
    }

    @Test
    void dataGenerationWritesTheSevenChainedRecipesWithAdvancementsAndSelfDropLootTables(@TempDir Path dir) throws Exception {
        Main.main(new String[] {"datagen", dir.toString()});
        String input = "minecraft:hopper";
        // Each pair is material then tier. input starts as the vanilla hopper and then becomes the
        // previous tier, so the copper recipe needs an iron hopper.
        for (String tier : List.of("iron_ingot iron", "copper_ingot copper", "gold_ingot gold", "emerald emerald", "diamond diamond", "obsidian obsidian", "netherite_ingot netherite")) {
            String output = "upgraded-hoppers:" + tier.split(" ")[1] + "_hopper";
            String recipe = json(dir, "recipes/", output);
            assertTrue(recipe.contains("\"M\":{\"item\":\"minecraft:" + tier.split(" ")[0] + "\"}"));
            assertTrue(recipe.contains("\"H\":{\"item\":\"" + input + "\"}") && recipe.contains("\"result\":{\"item\":\"" + output + "\""));
            assertTrue(json(dir, "advancements/recipes/redstone/", output).contains("\"recipes\":[\"" + output + "\"]"));
            assertTrue(json(dir, "loot_tables/blocks/", output).contains("\"name\":\"" + output + "\""));
            input = output;
        }
        // Seven tiers, each with a recipe, an advancement and a loot table, make 21 files; the
        // model provider writes no files.
        assertEquals(21, Files.walk(dir).filter(Files::isRegularFile).count());
    }

    /**
     * Gson's toString gives compact JSON, so the contains checks can leave out whitespace.
     */
    private static String json(Path dir, String folder, String id) throws Exception {
        return JsonParser.parseString(Files.readString(dir.resolve("data/upgraded-hoppers/" + folder + id.split(":")[1] + ".json"))).toString();
    }
}
