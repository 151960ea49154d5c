/*
 * Creates a new result tuple scheme per call; the result class keys it by the tuple scheme class.
 */
package unnamed;

final class CarryForwardLinePayAccountResultTupleSchemeFactory implements SchemeFactory {
    CarryForwardLinePayAccountResultTupleSchemeFactory(byte b) {
        this();
    }

    private CarryForwardLinePayAccountResultTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new CarryForwardLinePayAccountResultTupleScheme((byte) 0);
    }
}
