/*
 * Creates a new ResendPinCodeArgsStandardScheme on each getScheme call; it is registered under
 * StandardScheme.class.
 */
package unnamed;

final class ResendPinCodeArgsStandardSchemeFactory implements SchemeFactory {

    ResendPinCodeArgsStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new ResendPinCodeArgsStandardScheme();
    }

}
