/*
 * Gives the result class a new tuple scheme on every call to a(); the byte constructor argument is
 * ignored.
 */
package unnamed;

final class RequestE2EEKeyExchangeResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RequestE2EEKeyExchangeResultTupleScheme((byte) 0);
    }

    private RequestE2EEKeyExchangeResultTupleSchemeFactory() {
    }

    RequestE2EEKeyExchangeResultTupleSchemeFactory(byte marker) {
        this();
    }
}
