// Stand-in for Minecraft's Hopper.
package net.minecraft;

import java.util.List;

public interface class_2615 extends class_1263 {
    default class_265 method_11262() {
        return new class_265(List.of(new class_238(0.125, 0.6875, 0.125, 0.875, 1, 0.875), new class_238(0, 1, 0, 1, 2, 1)));
    }

    double method_11266();
    double method_11264();
    double method_11265();
}
