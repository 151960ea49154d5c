/*
 * Gives the arguments class a new standard scheme on every call to a(); the byte constructor
 * argument is ignored.
 */
package unnamed;

final class RequestE2EEKeyExchangeArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RequestE2EEKeyExchangeArgsStandardScheme((byte) 0);
    }

    private RequestE2EEKeyExchangeArgsStandardSchemeFactory() {
    }

    RequestE2EEKeyExchangeArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
