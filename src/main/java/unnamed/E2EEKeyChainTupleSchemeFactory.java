/*
 * Returns a new tuple scheme for the key chain on each call.
 */
package unnamed;

final class E2EEKeyChainTupleSchemeFactory implements SchemeFactory {
    E2EEKeyChainTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new E2EEKeyChainTupleScheme();
    }
}
