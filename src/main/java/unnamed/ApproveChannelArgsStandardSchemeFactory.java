/*
 * Returns a new ApproveChannelArgsStandardScheme on every getScheme call; the byte constructor
 * only delegates to the private one.
 */
package unnamed;

final class ApproveChannelArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new ApproveChannelArgsStandardScheme((byte) 0);
    }

    private ApproveChannelArgsStandardSchemeFactory() { }

    ApproveChannelArgsStandardSchemeFactory(byte b) {
        this();
    }
}
