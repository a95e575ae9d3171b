// Stand-in for Minecraft's World on the server.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    /**
     * Always false, so every block here runs its server ticker; in Minecraft, each side's world
     * sets it.
     */
    public final boolean field_9236 = false;
    public final class_5819 field_9229 = new class_5819();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private long time;

    public long method_8510() { return time; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    // A block with a block entity gets one where none stands; a change of state keeps it.
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        if (state.method_31709()) {
            blockEntities.computeIfAbsent(pos, at -> ((class_2343) state.method_26204()).method_10123(at, state));
        } else {
            blockEntities.remove(pos);
        }
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.method_5829().method_994(box) && predicate.test(entity)).toList();
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity));
    }

    // Each block entity runs its block's ticker, then each entity collides with the block it is in.
    public void tick() {
        time++;
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = method_8320(blockEntity.method_11016());
            class_5558 ticker = ((class_2343) state.method_26204()).method_31645(this, state, blockEntity.method_11017());
            if (ticker != null) {
                ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
            }
        }
        for (class_1297 entity : List.copyOf(entities)) {
            class_238 box = entity.method_5829();
            // The block is found from the box's centre x and z and its bottom y; Minecraft checks
            // every block the box overlaps.
            class_2338 pos = class_2338.method_49637(box.field_1323() + 0.125, box.field_1322(), box.field_1321() + 0.125);
            if (!entity.method_31481()) {
                method_8320(pos).method_26204().method_9548(method_8320(pos), this, pos, entity);
            }
        }
    }
}
