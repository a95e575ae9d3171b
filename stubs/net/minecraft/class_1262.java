// Stand-in for Minecraft's Inventories.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    // Each non-empty slot is kept under "Items" as a compound of its Slot, id and Count.
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                class_2487 item = new class_2487();
                item.method_10569("Slot", slot);
                item.method_10582("id", class_7923.field_41178.method_10221(stacks.get(slot).method_7909()).toString());
                item.method_10569("Count", stacks.get(slot).method_7947());
                items.add(item);
            }
        }
        nbt.put("Items", items);
        return nbt;
    }

    /**
     * There is no range check on Slot, unlike Minecraft, which skips out-of-range slots.
     */
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        for (class_2487 item : (List<class_2487>) nbt.getOrDefault("Items", List.of())) {
            stacks.set(item.method_10550("Slot"), new class_1799(class_7923.field_41178.method_10223(new class_2960(item.method_10558("id"))), item.method_10550("Count")));
        }
    }
}
