/*
 * RxJava callback for settings updates: when the received Settings2 has e2eeEnable set, it
 * initializes the E2eeKeyManager singleton. Any exception is printed and swallowed, so the stream
 * keeps going.
 */
package unnamed;

final class SettingsRefreshListener implements rx.functions.Action1 {
    
    final Localization owner;
    
    SettingsRefreshListener(Localization localization) {
        owner = localization;
    }
    
    @Override
    public final void call(final Object eventData) {
        // The event is cast without a check, so an event of another type throws
        // ClassCastException.
        if (((Settings2)eventData).e2eeEnable) {
            try {
                E2eeKeyManager.getInstance().init();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
