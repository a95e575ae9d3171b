// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

import java.util.List;

public class class_259 {
    public static class_265 method_1078(class_238 box) { return new class_265(List.of(box)); }

    /**
     * Calls the function with true and each box pair's overlap, unlike Minecraft.
     */
    public static boolean method_1074(class_265 first, class_265 second, class_247 function) {
        return first.method_1090().stream().anyMatch(box -> second.method_1090().stream()
                .anyMatch(other -> function.apply(true, box.method_994(other))));
    }
}
