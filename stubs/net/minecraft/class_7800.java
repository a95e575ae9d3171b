// Stand-in for Minecraft's RecipeCategory.
package net.minecraft;

public enum class_7800 {
    /**
     * Only one of Minecraft's categories.
     */
    field_40636("redstone");

    private final String name;

    class_7800(String name) { this.name = name; }
    public String method_46203() { return name; }
}
