// Stand-in for Minecraft's ShapedRecipeJsonBuilder.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Consumer;

public class class_2447 {
    private final JsonObject recipe = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final JsonObject criteria = new JsonObject();
    private final class_7800 category;

    private class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.method_46203());
        recipe.add("pattern", pattern);
        recipe.add("key", key);
        JsonObject result = item(output);
        // Count is written even when it is 1; Minecraft leaves it out then.
        result.addProperty("count", count);
        recipe.add("result", result);
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    public class_2447 method_10434(Character symbol, class_1935 input) {
        key.add(symbol.toString(), item(input));
        return this;
    }

    public class_2447 method_10429(String name, class_184 conditions) {
        criteria.add(name, conditions.method_807());
        return this;
    }

    /**
     * Nothing checks the pattern, keys or criteria, and the advancement lacks Minecraft's parent
     * and has_the_recipe criterion.
     */
    public void method_17972(Consumer<class_2444> exporter, class_2960 recipeId) {
        JsonObject advancement = JsonParser.parseString("{\"rewards\": {\"recipes\": [\"" + recipeId + "\"]}}").getAsJsonObject();
        advancement.add("criteria", criteria);
        exporter.accept(new class_2444(recipeId, recipe, new class_2960(recipeId.method_12836(), "recipes/" + category.method_46203() + "/" + recipeId.method_12832()), advancement));
    }

    private static JsonObject item(class_1935 item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", class_7923.field_41178.method_10221(item.method_8389()).toString());
        return json;
    }
}
