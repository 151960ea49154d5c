/*
 * Gives the arguments class a new tuple scheme on every call to a(); the byte constructor argument
 * is ignored.
 */
package unnamed;

final class RequestE2EEKeyExchangeArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RequestE2EEKeyExchangeArgsTupleScheme((byte) 0);
    }

    private RequestE2EEKeyExchangeArgsTupleSchemeFactory() {
    }

    RequestE2EEKeyExchangeArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
