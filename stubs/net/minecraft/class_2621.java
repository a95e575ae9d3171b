// Stand-in for Minecraft's LootableContainerBlockEntity.
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263, class_3908 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    protected abstract class_2371<class_1799> method_11282();
    protected abstract class_2561 method_17823();
    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    // No loot table is kept here; one named in the data keeps the slots from being read.
    protected boolean method_11283(class_2487 nbt) { return nbt.containsKey("LootTable"); }
    protected boolean method_11286(class_2487 nbt) { return false; }

    public void method_11289(class_1657 player) {}
    public boolean method_5442() { return method_11282().stream().allMatch(class_1799::method_7960); }
    public class_1799 method_5438(int slot) { return method_11282().get(slot); }
    /**
     * Skips Minecraft's dirty marking after a non-empty take.
     */
    public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(method_11282(), slot, amount); }
    /**
     * No count clamp or dirty marking here, unlike Minecraft.
     */
    public void method_5447(int slot, class_1799 stack) { method_11282().set(slot, stack); }
    public class_2561 method_5476() { return method_17823(); }

    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return method_5465(syncId, playerInventory);
    }
}
