/*
 * Builds a new standard scheme on each call; the args class registers it under the standard scheme
 * class.
 */
package unnamed;

final class CarryForwardLinePayAccountArgsStandardSchemeFactory implements SchemeFactory {
    CarryForwardLinePayAccountArgsStandardSchemeFactory(byte b) {
        this();
    }

    private CarryForwardLinePayAccountArgsStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new CarryForwardLinePayAccountArgsStandardScheme((byte) 0);
    }
}
