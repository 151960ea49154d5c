/*
 * Builds a new RespondE2EEKeyExchangeArgsTupleScheme on each a() call; the schemes hold no fields,
 * so nothing carries over between uses.
 */
package unnamed;

final class RespondE2EEKeyExchangeArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RespondE2EEKeyExchangeArgsTupleScheme((byte) 0);
    }

    private RespondE2EEKeyExchangeArgsTupleSchemeFactory() {
    }

    RespondE2EEKeyExchangeArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
