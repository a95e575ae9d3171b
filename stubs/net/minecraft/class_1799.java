// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public int method_7914() { return item == null ? 64 : item.method_7882(); }
    public boolean method_7960() { return item == null || count <= 0; }
    public class_1799 method_7972() { return new class_1799(item, count); }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new class_1799(item, taken);
    }

    public void method_7934(int amount) { count -= amount; }
    public void method_7933(int amount) { count += amount; }
    /**
     * Compares items only; Minecraft's canCombine also compares NBT.
     */
    public static boolean method_31577(class_1799 stack, class_1799 other) { return stack.item == other.item; }
}
