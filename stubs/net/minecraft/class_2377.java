// Stand-in for Minecraft's HopperBlock.
package net.minecraft;

/**
 * Abstract here; Minecraft's hopper block is concrete.
 */
public abstract class class_2377 extends class_2237 {
    public static final class_2769<class_2350> field_11129 = new class_2769<>();
    public static final class_2769<Boolean> field_11126 = new class_2769<>();

    public class_2377(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11129, class_2350.field_11033).method_11657(field_11126, true));
    }
}
