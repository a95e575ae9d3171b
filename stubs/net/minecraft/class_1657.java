// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
    public class_1703 field_7512;
    private final class_1661 inventory = new class_1661();
    private int syncId;

    public void method_17355(class_3908 factory) { field_7512 = factory.createMenu(++syncId, inventory, this); }
}
