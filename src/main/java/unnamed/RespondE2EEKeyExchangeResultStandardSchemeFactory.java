/*
 * Returns a new RespondE2EEKeyExchangeResultStandardScheme on each a() call; the byte constructor
 * lets the result class create the factory.
 */
package unnamed;

final class RespondE2EEKeyExchangeResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RespondE2EEKeyExchangeResultStandardScheme((byte) 0);
    }

    private RespondE2EEKeyExchangeResultStandardSchemeFactory() {
    }

    RespondE2EEKeyExchangeResultStandardSchemeFactory(byte marker) {
        this();
    }
}
