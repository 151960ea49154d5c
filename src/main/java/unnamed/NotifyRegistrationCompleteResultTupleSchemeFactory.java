/*
 * Makes a new tuple-scheme handler for the empty reply on each getScheme call, keeping no state.
 */
package unnamed;

final class NotifyRegistrationCompleteResultTupleSchemeFactory implements SchemeFactory {

    private NotifyRegistrationCompleteResultTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new NotifyRegistrationCompleteResultTupleScheme((byte) 0);
    }

    NotifyRegistrationCompleteResultTupleSchemeFactory(byte b) {
        this();
    }
}
