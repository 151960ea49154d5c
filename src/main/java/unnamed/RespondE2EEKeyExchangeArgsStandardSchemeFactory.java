/*
 * Returns a new RespondE2EEKeyExchangeArgsStandardScheme on each a() call; the byte constructor
 * lets the args class create the factory.
 */
package unnamed;

final class RespondE2EEKeyExchangeArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RespondE2EEKeyExchangeArgsStandardScheme((byte) 0);
    }

    private RespondE2EEKeyExchangeArgsStandardSchemeFactory() {
    }

    RespondE2EEKeyExchangeArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
