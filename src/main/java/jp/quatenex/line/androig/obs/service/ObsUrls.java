package jp.quatenex.line.androig.obs.service;

/**
 * Paths of the file store (OBS) calls that are not plain downloads or uploads.
 */
public final class ObsUrls {

    /** Real-time streaming: where an object (video, audio) can be streamed from. */
    public static final String RTS_URL = "rts";

    private ObsUrls() {
    }
}
