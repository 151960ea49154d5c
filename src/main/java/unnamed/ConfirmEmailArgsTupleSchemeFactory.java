/*
 * Returns a new ConfirmEmailArgsTupleScheme per getScheme call, registered under
 * TupleScheme.class.
 */
package unnamed;

final class ConfirmEmailArgsTupleSchemeFactory implements SchemeFactory {
    
     private ConfirmEmailArgsTupleSchemeFactory() {
    }

    /* synthetic */ ConfirmEmailArgsTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ConfirmEmailArgsTupleScheme((byte) 0);
    }
}
