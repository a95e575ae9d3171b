// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private class_238 box;
    private boolean removed;

    public class_238 method_5829() { return box; }

    /**
     * Fixed 0.25 box, not Minecraft's per-type size.
     */
    public void method_5814(double x, double y, double z) {
        box = new class_238(x - 0.125, y, z - 0.125, x + 0.125, y + 0.25, z + 0.125);
    }

    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }
}
