/*
 * Supplies a new RegisterWithSnsIdResultStandardScheme on every call; the struct's schemes map
 * holds this factory under StandardScheme.class.
 */
package unnamed;

final class RegisterWithSnsIdResultStandardSchemeFactory implements SchemeFactory {
    RegisterWithSnsIdResultStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new RegisterWithSnsIdResultStandardScheme();
    }
}
