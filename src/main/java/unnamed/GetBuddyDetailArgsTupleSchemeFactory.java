/*
 * Returns a fresh GetBuddyDetailArgsTupleScheme per call; the struct's schemes map registers this
 * factory under TupleScheme.
 */
package unnamed;

final class GetBuddyDetailArgsTupleSchemeFactory
        implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new GetBuddyDetailArgsTupleScheme((byte) 0);
    }

    private GetBuddyDetailArgsTupleSchemeFactory() {
    }

    GetBuddyDetailArgsTupleSchemeFactory(byte ignored) {
        this();
    }
}
