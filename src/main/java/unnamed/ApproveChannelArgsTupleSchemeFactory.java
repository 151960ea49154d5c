/*
 * Returns a new ApproveChannelArgsTupleScheme on every getScheme call; the byte constructor only
 * delegates to the private one.
 */
package unnamed;

final class ApproveChannelArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new ApproveChannelArgsTupleScheme((byte) 0);
    }

    private ApproveChannelArgsTupleSchemeFactory() { }

    ApproveChannelArgsTupleSchemeFactory(byte b) {
        this();
    }
}
