package unnamed;

/**
 * Hands out a new ApproveChannelResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class ApproveChannelResultTupleSchemeFactory implements SchemeFactory {

    ApproveChannelResultTupleSchemeFactory() {
    }

    ApproveChannelResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ApproveChannelResultTupleScheme();
    }
}
