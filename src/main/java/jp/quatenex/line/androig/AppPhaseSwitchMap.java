/*
 * Maps each AppPhase ordinal to a case number: LOCAL 1, ALPHA 2, BETA 3, and every other phase 0.
 * A constant absent at run time is skipped by catching NoSuchFieldError.
 */
package jp.quatenex.line.androig;

import unnamed.AppPhase;

final class AppPhaseSwitchMap {
    static final int[] $SwitchMap$unnamed$AppPhase = new int[AppPhase.values().length];

    static {
        try {
            $SwitchMap$unnamed$AppPhase[AppPhase.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AppPhase[AppPhase.ALPHA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AppPhase[AppPhase.BETA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
