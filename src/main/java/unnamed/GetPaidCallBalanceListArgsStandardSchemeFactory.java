/*
 * Produces the args standard scheme. It is registered under StandardScheme.class in
 * GetPaidCallBalanceListArgs.schemes and returns a new scheme on each call.
 */
package unnamed;

final class GetPaidCallBalanceListArgsStandardSchemeFactory implements SchemeFactory {
    private GetPaidCallBalanceListArgsStandardSchemeFactory() {}

    /**
     * The byte argument is not kept. It only leads to the private constructor.
     */
    GetPaidCallBalanceListArgsStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetPaidCallBalanceListArgsStandardScheme((byte) 0);
    }
}
