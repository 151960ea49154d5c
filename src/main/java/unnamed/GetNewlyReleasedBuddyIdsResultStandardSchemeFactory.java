package unnamed;

/**
 * Hands out a new GetNewlyReleasedBuddyIdsResultStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetNewlyReleasedBuddyIdsResultStandardSchemeFactory implements SchemeFactory {

    GetNewlyReleasedBuddyIdsResultStandardSchemeFactory() {
    }

    GetNewlyReleasedBuddyIdsResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetNewlyReleasedBuddyIdsResultStandardScheme();
    }
}
