/*
 * Returns a new standard scheme for the key chain on each call.
 */
package unnamed;

final class E2EEKeyChainStandardSchemeFactory implements SchemeFactory {
    E2EEKeyChainStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new E2EEKeyChainStandardScheme();
    }
}
