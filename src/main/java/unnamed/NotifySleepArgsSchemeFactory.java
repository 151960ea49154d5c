/*
 * Returns a new standard-scheme handler for the sleep arguments on each call.
 */
package unnamed;

final class NotifySleepArgsSchemeFactory implements SchemeFactory {

    private NotifySleepArgsSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new NotifySleepArgsStandardScheme((byte) 0);
    }

    NotifySleepArgsSchemeFactory(byte b) {
        this();
    }
}
