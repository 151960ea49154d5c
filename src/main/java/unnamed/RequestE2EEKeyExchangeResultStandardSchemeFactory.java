/*
 * Gives the result class a new standard scheme on every call to a(); the byte constructor argument
 * is ignored.
 */
package unnamed;

final class RequestE2EEKeyExchangeResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RequestE2EEKeyExchangeResultStandardScheme((byte) 0);
    }

    private RequestE2EEKeyExchangeResultStandardSchemeFactory() {
    }

    RequestE2EEKeyExchangeResultStandardSchemeFactory(byte marker) {
        this();
    }
}
