/*
 * Makes a new standard-scheme handler for the empty reply on each getScheme call; it keeps no
 * state.
 */
package unnamed;

final class NotifyRegistrationCompleteResultSchemeFactory implements SchemeFactory {

    private NotifyRegistrationCompleteResultSchemeFactory() {

    }

    @Override
    public final IScheme getScheme() {
        return new NotifyRegistrationCompleteResultStandardScheme((byte) 0);
    }

    NotifyRegistrationCompleteResultSchemeFactory(byte b) {
        this();
    }
}
