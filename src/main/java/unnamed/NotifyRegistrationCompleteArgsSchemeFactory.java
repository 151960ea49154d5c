/*
 * Makes a new standard-scheme handler for the registration args on each getScheme call, holding no
 * state of its own.
 */
package unnamed;

final class NotifyRegistrationCompleteArgsSchemeFactory implements SchemeFactory {

    private NotifyRegistrationCompleteArgsSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new NotifyRegistrationCompleteArgsStandardScheme((byte) 0);
    }

    NotifyRegistrationCompleteArgsSchemeFactory(byte b) {
        this();
    }
}
