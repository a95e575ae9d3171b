// Stand-in for Fabric API's FabricRecipeProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.file.Path;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_184;
import net.minecraft.class_1935;
import net.minecraft.class_2405;
import net.minecraft.class_2444;
import net.minecraft.class_7923;

public abstract class FabricRecipeProvider implements class_2405 {
    private final FabricDataOutput output;

    protected FabricRecipeProvider(FabricDataOutput output) { this.output = output; }
    public abstract void method_10419(Consumer<class_2444> exporter);
    public static String method_32807(class_1935 item) { return "has_" + method_36450(item); }

    public static class_184 method_10426(class_1935 item) {
        String id = class_7923.field_41178.method_10221(item.method_8389()).toString();
        return () -> JsonParser.parseString("{\"trigger\": \"minecraft:inventory_changed\", "
                + "\"conditions\": {\"items\": [{\"items\": [\"" + id + "\"]}]}}").getAsJsonObject();
    }

    public static String method_36450(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }

    // Each recipe id is moved into the mod's namespace: in the paths of both files and in the reward.
    public void method_10319() {
        Path data = output.getPath().resolve("data/" + output.getModId());
        method_10419(recipe -> {
            String path = recipe.method_10417().method_12832();
            recipe.method_10415().getAsJsonObject("rewards").getAsJsonArray("recipes").set(0, new JsonPrimitive(output.getModId() + ":" + path));
            class_2405.method_10320(recipe.method_17799(), data.resolve("recipes/" + path + ".json"));
            class_2405.method_10320(recipe.method_10415(), data.resolve("advancements/" + recipe.method_10418().method_12832() + ".json"));
        });
    }
}
