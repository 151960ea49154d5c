package jp.quatenex.line.androig.util.ad;

import java.util.EnumSet;

import unnamed.AdFormat;

/**
 * Keeps which ad formats have views on screen: a view holder prepares its image or video ad view
 * before ads are loaded into it, and the formats prepared so far can be asked for.
 */
public final class AdViewSetup {

    private static final EnumSet<AdFormat> PREPARED = EnumSet.noneOf(AdFormat.class);

    private AdViewSetup() {
    }

    public static synchronized void prepareImageAdView() {
        PREPARED.add(AdFormat.IMAGE);
    }

    public static synchronized void prepareVideoAdView() {
        PREPARED.add(AdFormat.VIDEO);
    }

    /** Whether a view for ads of the format was prepared. */
    public static synchronized boolean isPrepared(AdFormat format) {
        return PREPARED.contains(format);
    }
}
