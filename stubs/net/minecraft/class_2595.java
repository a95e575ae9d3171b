// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft;

public class class_2595 extends class_2621 {
    private final class_2371<class_1799> stacks = class_2371.method_10213(27, class_1799.field_8037);
    public class_2595(class_2338 pos, class_2680 state) { super(class_2591.field_11914, pos, state); }

    @Override
    public int method_5439() { return stacks.size(); }

    @Override
    protected class_2371<class_1799> method_11282() { return stacks; }

    @Override
    protected class_2561 method_17823() { return class_2561.method_43471("container.chest"); }

    /**
     * Always null here; Minecraft opens a three-row chest screen.
     */
    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) { return null; }
}
