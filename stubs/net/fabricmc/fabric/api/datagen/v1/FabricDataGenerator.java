// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2405;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<class_2405> providers = new ArrayList<>();
    public FabricDataGenerator(Path path, String modId) { this.output = new FabricDataOutput(modId, path); }
    public Pack createPack() { return new Pack(); }

    public void run() {
        for (class_2405 provider : providers) {
            provider.method_10319();
        }
    }

    public final class Pack {
        public void addProvider(Factory<?> factory) { providers.add(factory.create(output)); }

        public interface Factory<T extends class_2405> { T create(FabricDataOutput output); }
    }
}
