/*
 * Makes a new tuple-scheme handler for the registration args on each getScheme call; the struct
 * reaches it through its TupleScheme key.
 */
package unnamed;

final class NotifyRegistrationCompleteArgsTupleSchemeFactory implements SchemeFactory {

    private NotifyRegistrationCompleteArgsTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new NotifyRegistrationCompleteArgsTupleScheme((byte) 0);
    }

    NotifyRegistrationCompleteArgsTupleSchemeFactory(byte b) {
        this();
    }
}
