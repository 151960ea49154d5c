/*
 * Holds app-wide static flags. init replaces debug and phase with the values read from isDebug and
 * APP_PHASE, and phase stays null until init runs.
 */
package unnamed;

import jp.quatenex.line.androig.ConstantReader;

public final class AppConfig2 {
    public static boolean debug = true;

    public static boolean verbose = false;

    public static AppPhase2 phase;
    public static final void init(final ConstantReader reader_){
        debug = Boolean.parseBoolean(reader_.readStaticField("isDebug"));
        phase = AppPhase2.fromString(reader_.readStaticField("APP_PHASE"));

    }
}
