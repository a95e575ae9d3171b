// Stand-in for Fabric API's FabricModelProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
    protected FabricModelProvider(FabricDataOutput output) {}
    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);
    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /**
     * Writes no files, unlike Fabric API, which saves generated models.
     */
    public void method_10319() {
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915());
    }
}
