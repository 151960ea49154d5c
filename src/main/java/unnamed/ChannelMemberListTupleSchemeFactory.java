/*
 * Each getScheme call returns a new ChannelMemberListTupleScheme, built with a zero marker that it
 * ignores.
 */
package unnamed;

final class ChannelMemberListTupleSchemeFactory implements SchemeFactory {
    private ChannelMemberListTupleSchemeFactory() {
    }

    ChannelMemberListTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ChannelMemberListTupleScheme((byte) 0);
    }
}
