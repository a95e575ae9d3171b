// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * Plain item here, not a block item.
     */
    public static final class_1792 field_8239 = register("hopper");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_27022 = register("copper_ingot");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8281 = register("obsidian");
    public static final class_1792 field_22020 = register("netherite_ingot");

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(name), new class_1792(new class_1792.class_1793()));
    }
}
