package unnamed;

/**
 * Hands out a new GetNewlyReleasedBuddyIdsResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetNewlyReleasedBuddyIdsResultTupleSchemeFactory implements SchemeFactory {

    GetNewlyReleasedBuddyIdsResultTupleSchemeFactory() {
    }

    GetNewlyReleasedBuddyIdsResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetNewlyReleasedBuddyIdsResultTupleScheme();
    }
}
