/*
 * Returns a new tuple-scheme handler for the sleep arguments on each call.
 */
package unnamed;

final class NotifySleepArgsTupleSchemeFactory implements SchemeFactory {

    private NotifySleepArgsTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new NotifySleepArgsTupleScheme((byte) 0);
    }

    NotifySleepArgsTupleSchemeFactory(byte b) {
        this();
    }
}
