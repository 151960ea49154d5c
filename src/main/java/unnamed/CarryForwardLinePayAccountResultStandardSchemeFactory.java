/*
 * Creates a new standard scheme on every call; the result class stores this factory under the
 * standard scheme class.
 */
package unnamed;

final class CarryForwardLinePayAccountResultStandardSchemeFactory implements SchemeFactory {
    CarryForwardLinePayAccountResultStandardSchemeFactory(byte b) {
        this();
    }

    private CarryForwardLinePayAccountResultStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new CarryForwardLinePayAccountResultStandardScheme((byte) 0);
    }
}
