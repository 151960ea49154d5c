/*
 * Produces the args tuple scheme. It is registered under TupleScheme.class and creates a new
 * scheme each time getScheme is called.
 */
package unnamed;

final class GetPaidCallBalanceListArgsTupleSchemeFactory implements SchemeFactory {
    private GetPaidCallBalanceListArgsTupleSchemeFactory() {}

    /**
     * The byte is discarded after forwarding to the private no-argument constructor.
     */
    GetPaidCallBalanceListArgsTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetPaidCallBalanceListArgsTupleScheme((byte) 0);
    }
}
