// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    /**
     * Two of Minecraft's six directions.
     */
    field_11033(-1), field_11036(1);

    final int y;

    class_2350(int y) { this.y = y; }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
}
