// Stand-in for Minecraft's EnderChestInventory.
package net.minecraft;

public abstract class class_1730 implements class_1263 {
    public class_2371<class_1799> field_5828;
}
