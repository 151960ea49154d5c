/*
 * Returns a new standard scheme for key records on each call.
 */
package unnamed;

final class E2EEKeyStandardSchemeFactory implements SchemeFactory {
    E2EEKeyStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new E2EEKeyStandardScheme();
    }
}
