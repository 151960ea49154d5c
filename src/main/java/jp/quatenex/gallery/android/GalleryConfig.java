package jp.quatenex.gallery.android;

import unnamed.AppPhase;

/**
 * Settings of the gallery module given by the app at start-up: the build phase (which servers
 * and how much logging).
 */
public final class GalleryConfig {

    public static volatile AppPhase phase;

    private GalleryConfig() {
    }

    public static boolean isRelease() {
        return phase == null || phase == AppPhase.RELEASE;
    }
}
