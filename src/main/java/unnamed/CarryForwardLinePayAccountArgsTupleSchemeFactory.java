/*
 * Returns a new args tuple scheme per call; the args class maps it from the tuple scheme class.
 */
package unnamed;

final class CarryForwardLinePayAccountArgsTupleSchemeFactory implements SchemeFactory {
    CarryForwardLinePayAccountArgsTupleSchemeFactory(byte b) {
        this();
    }

    private CarryForwardLinePayAccountArgsTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new CarryForwardLinePayAccountArgsTupleScheme((byte) 0);
    }
}
