// Stand-in for Minecraft's InventoryProvider.
package net.minecraft;

public interface class_3954 {
    class_1278 method_17680(class_2680 state, class_1937 world, class_2338 pos);
}
