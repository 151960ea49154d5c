/*
 * Builds two static lookup tables when the class is initialised. AnimatedProperty ordinals map to
 * 1 to 6, from SCALE through ALPHA, and AnchorMode ordinals map to 1 to 3, in the order
 * PARENT_CENTER, USE_OWN_VALUE, USE_EXPLICIT_VALUE. Each assignment sits in its own try block, so
 * a constant missing at runtime affects only its own slot. That slot keeps 0 and the remaining
 * slots still fill.
 */
package jp.quatenex.line.androig.freecall.view;

final class AnimatedPropertySwitchMap {
    static final int[] $SwitchMap$jp$naver$line$androig$freecall$view$AnimatedProperty = new int[AnimatedProperty.values().length];
    static final int[] $SwitchMap$jp$naver$line$androig$freecall$view$AnchorMode;

    static {
        try {
            // Worked case: if SCALE has ordinal 0, slot 0 of the first table becomes 1.
            $SwitchMap$jp$naver$line$androig$freecall$view$AnimatedProperty[AnimatedProperty.SCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$jp$naver$line$androig$freecall$view$AnimatedProperty[AnimatedProperty.X.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {
        }

        try {
            $SwitchMap$jp$naver$line$androig$freecall$view$AnimatedProperty[AnimatedProperty.Y.ordinal()] = 3;
        } catch (NoSuchFieldError e2) {
        }

        try {
            $SwitchMap$jp$naver$line$androig$freecall$view$AnimatedProperty[AnimatedProperty.ROTATION.ordinal()] = 4;
        } catch (NoSuchFieldError e3) {
        }

        try {
            $SwitchMap$jp$naver$line$androig$freecall$view$AnimatedProperty[AnimatedProperty.COLOR.ordinal()] = 5;
        } catch (NoSuchFieldError e4) {
        }

        try {
            $SwitchMap$jp$naver$line$androig$freecall$view$AnimatedProperty[AnimatedProperty.ALPHA.ordinal()] = 6;
        } catch (NoSuchFieldError e5) {
        }

        // The AnchorMode table is sized from AnchorMode.values() here, after the first table is
        // complete, so every AnchorMode ordinal at runtime indexes in range.
        $SwitchMap$jp$naver$line$androig$freecall$view$AnchorMode = new int[AnchorMode.values().length];

        try {
            $SwitchMap$jp$naver$line$androig$freecall$view$AnchorMode[AnchorMode.PARENT_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e6) {
        }

        try {
            $SwitchMap$jp$naver$line$androig$freecall$view$AnchorMode[AnchorMode.USE_OWN_VALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e7) {
        }

        try {
            $SwitchMap$jp$naver$line$androig$freecall$view$AnchorMode[AnchorMode.USE_EXPLICIT_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e8) {
        }

    }
}
