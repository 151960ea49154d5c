/*
 * Builds a new RespondE2EEKeyExchangeResultTupleScheme on each a() call; the schemes hold no
 * fields, so nothing carries over between uses.
 */
package unnamed;

final class RespondE2EEKeyExchangeResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RespondE2EEKeyExchangeResultTupleScheme((byte) 0);
    }

    private RespondE2EEKeyExchangeResultTupleSchemeFactory() {
    }

    RespondE2EEKeyExchangeResultTupleSchemeFactory(byte marker) {
        this();
    }
}
