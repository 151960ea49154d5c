/*
 * Supplies a new GetBuddyDetailArgsStandardScheme on every getScheme call; the struct's schemes
 * map holds this factory under StandardScheme.
 */
package unnamed;

final class GetBuddyDetailArgsStandardSchemeFactory
        implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new GetBuddyDetailArgsStandardScheme((byte) 0);
    }

    private GetBuddyDetailArgsStandardSchemeFactory() {
    }

    GetBuddyDetailArgsStandardSchemeFactory(byte ignored) {
        this();
    }
}
