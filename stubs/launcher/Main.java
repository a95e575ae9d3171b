// Stand-in for the game started by Fabric Loader, loading the entrypoints in fabric.mod.json.
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

public class Main {
    private static final JsonObject MOD = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();

    public static List<Object> entrypoints(String key) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            // Each entry must be a plain class name with a public no-argument constructor. Fabric
            // Loader also accepts object entries and Class::member references.
            entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        }
        return entrypoints;
    }

    public static void load() throws ReflectiveOperationException {
        // Only main entrypoints run here; Fabric Loader also runs the client or server ones for
        // its side.
        for (Object entrypoint : entrypoints("main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        // Data generation is chosen here by arguments, whereas Fabric API starts it through system
        // properties.
        if (args.length == 2 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(args[1]), MOD.get("id").getAsString());
            for (Object entrypoint : entrypoints("fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            }
            generator.run();
            Files.walk(Path.of(args[1])).filter(Files::isRegularFile).sorted().forEach(System.out::println);
            return;
        }
        class_2248 hopper = class_7923.field_41175.method_10223(new class_2960("upgraded-hoppers", (args.length > 0 ? args[0] : "iron") + "_hopper"));
        class_1937 world = new class_1937();
        class_2338 pos = new class_2338(0, 64, 0);
        List<class_2338> places = List.of(pos.method_10084(), pos, pos.method_10074());
        for (class_2338 at : places) {
            world.method_8501(at, (at == pos ? hopper : class_2246.field_10034).method_9564());
        }
        ((class_1263) world.method_8321(places.get(0))).method_5447(0, new class_1799(class_1802.field_8620, args.length > 2 ? Integer.parseInt(args[2]) : 5));
        class_1542 diamonds = new class_1542(world, 0.5, 64.75, 0.5, new class_1799(class_1802.field_8477, 3));
        world.method_8649(diamonds);
        class_1657 player = new class_1657();
        hopper.method_9534(hopper.method_9564(), world, pos, player, class_1268.field_5808, null);
        class_1263 shown = ((class_1722) player.field_7512).field_7826;
        System.out.println("Screen: hopper, " + shown.method_5439() + " slots, titled " + ((class_3908) shown).method_5476().getString());
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 20;
        for (int tick = 0; tick < ticks; tick++) {
            world.tick();
        }
        System.out.println("After " + ticks + " ticks: chest above, hopper, chest below, item entity:");
        for (class_2338 at : places) {
            class_1263 inventory = (class_1263) world.method_8321(at);
            String stacks = "";
            for (int slot = 0; slot < inventory.method_5439(); slot++) {
                stacks += stack(inventory.method_5438(slot));
            }
            System.out.println(stacks.isEmpty() ? "  nothing" : stacks);
        }
        System.out.println(diamonds.method_31481() ? "  nothing: taken in" : stack(diamonds.method_6983()));
    }

    private static String stack(class_1799 stack) {
        return stack.method_7960() ? "" : "  " + stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909());
    }
}
