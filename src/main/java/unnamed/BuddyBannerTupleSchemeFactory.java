/*
 * Hands out a new tuple-scheme serializer on each request; the constructor's byte argument is
 * ignored.
 */
package unnamed;

final class BuddyBannerTupleSchemeFactory implements SchemeFactory {

    private BuddyBannerTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new BuddyBannerTupleScheme((byte) 0);
    }

    BuddyBannerTupleSchemeFactory(byte byte0) {
        this();
    }
}
