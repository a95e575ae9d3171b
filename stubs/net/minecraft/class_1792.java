// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxCount;

    public class_1792(class_1793 settings) { this.maxCount = settings.field_8020; }

    @Override
    public class_1792 method_8389() { return this; }
    public int method_7882() { return maxCount; }

    public static class class_1793 {
        /**
         * Fixed at 64, unlike Minecraft's settings.
         */
        private final int field_8020 = 64;
    }
}
