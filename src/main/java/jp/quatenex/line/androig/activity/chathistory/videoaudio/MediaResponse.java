package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import jp.quatenex.line.androig.obs.model.RTSResult;

/**
 * Contains result of getting RTS URL and other info.
 */
public final class MediaResponse {
    public RTSResult result;
    public Exception error;
    /**
     * The task that created this response, fixed at construction.
     */
    final BackgroundTask owner;

    public MediaResponse(BackgroundTask owner) {
        this.owner = owner;
    }
}
