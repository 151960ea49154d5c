/*
 * Hands out a new standard-scheme serializer on each request; the constructor's byte argument is
 * ignored.
 */
package unnamed;

final class BuddyBannerStandardSchemeFactory implements SchemeFactory {

    private BuddyBannerStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new BuddyBannerStandardScheme((byte) 0);
    }

    BuddyBannerStandardSchemeFactory(byte byte0) {
        this();
    }
}
