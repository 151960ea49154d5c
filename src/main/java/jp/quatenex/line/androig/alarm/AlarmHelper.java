package jp.quatenex.line.androig.alarm;

/**
 * The scheduler as the operation fetcher reaches it; alarms set here and through
 * {@link AlarmScheduler} share one set of system alarms.
 */
public class AlarmHelper extends AlarmScheduler {

    private static final AlarmHelper INSTANCE = new AlarmHelper();

    private AlarmHelper() {
    }

    public static AlarmHelper getInstance() {
        return INSTANCE;
    }
}
