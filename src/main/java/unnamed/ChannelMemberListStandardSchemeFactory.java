/*
 * Hands out a new ChannelMemberListStandardScheme on every getScheme call; the zero marker it
 * passes is ignored.
 */
package unnamed;

final class ChannelMemberListStandardSchemeFactory implements SchemeFactory {
    private ChannelMemberListStandardSchemeFactory() {
    }

    ChannelMemberListStandardSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ChannelMemberListStandardScheme((byte) 0);
    }
}
