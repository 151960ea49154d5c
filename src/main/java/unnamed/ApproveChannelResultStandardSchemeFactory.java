/*
 * Returns a new ApproveChannelResultStandardScheme on every getScheme call; the byte constructor
 * only delegates to the private one.
 */
package unnamed;

final class ApproveChannelResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new ApproveChannelResultStandardScheme((byte) 0);
    }

    private ApproveChannelResultStandardSchemeFactory() { }

    ApproveChannelResultStandardSchemeFactory(byte b) {
        this();
    }
}
