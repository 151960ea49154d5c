/*
 * Supplies a fresh ChannelInfoTupleScheme on each getScheme call, passing a zero marker that the
 * scheme ignores.
 */
package unnamed;

final class ChannelInfoTupleSchemeFactory implements SchemeFactory {
    private ChannelInfoTupleSchemeFactory() {
    }

    ChannelInfoTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ChannelInfoTupleScheme((byte) 0);
    }
}
