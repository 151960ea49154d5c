/*
 * Wraps a Google Mobile Ads AdSize and offers a fixed set of named banner sizes, plus a public
 * constructor for any other size. Width, height, equality, hash code and text form all come from
 * the wrapped AdSize, so two instances are equal exactly when their AdSize values are equal.
 */
package unnamed;

import com.google.android.gms.ads.AdSize;

@Deprecated
public final class AdBannerSize
{
    public static final AdBannerSize BANNER_AUTO;
    public static final AdBannerSize BANNER;
    public static final AdBannerSize MEDIUM_RECTANGLE;
    public static final AdBannerSize FULL_BANNER;
    public static final AdBannerSize LEADERBOARD;
    public static final AdBannerSize WIDE_SKYSCRAPER;
    private final AdSize adSize;
    
    static {
        // In AdSize, -1 and -2 are the values for full width and automatic height, so this size
        // has no fixed pixel dimensions.
        BANNER_AUTO = new AdBannerSize(-1, -2);
        BANNER = new AdBannerSize(320, 50);
        MEDIUM_RECTANGLE = new AdBannerSize(300, 250);
        FULL_BANNER = new AdBannerSize(468, 60);
        LEADERBOARD = new AdBannerSize(728, 90);
        WIDE_SKYSCRAPER = new AdBannerSize(160, 600);
    }
    
    private AdBannerSize(final int n, final int n2) {
        this(new AdSize(n, n2));
    }
    
    public AdBannerSize(final AdSize adSize) {
        super();
        this.adSize = adSize;
    }
    
    public final int getHeight() {
        return this.adSize.getHeight();
    }
    
    public final int getWidth() {
        return this.adSize.getWidth();
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean equals;
        // A null argument fails the instanceof test, so equals(null) returns false.
        if (!(o instanceof AdBannerSize)) {
            equals = false;
        }
        else {
            final AdBannerSize adBannerSize = (AdBannerSize)o;
            equals = this.adSize.equals(adBannerSize.adSize);
        }
        return equals;
    }
    
    @Override
    public final int hashCode() {
        return this.adSize.hashCode();
    }
    
    @Override
    public final String toString() {
        return this.adSize.toString();
    }
}
