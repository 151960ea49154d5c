/*
 * Tuple-scheme codec for GetSettingsArgs whose read and write do nothing, as the struct has no
 * fields.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;

final class GetSettingsArgsTupleScheme extends TupleScheme {
    private GetSettingsArgsTupleScheme() {
    }

    /* synthetic */ GetSettingsArgsTupleScheme(byte b) {
        this();
    }

    @Override
    public final void b(TProtocol prot, TBase struct) {
    }

    @Override
    public final void a(TProtocol prot, TBase struct) {
    }
}
