package jp.quatenex.line.androig.music;

public final class MusicOptions {
    private boolean success;

    private String[] trackIds;

    /**
     * Package-private, so only classes in this package can create instances.
     */
    MusicOptions() {
    }

    public final boolean isSuccess() {
        return success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored array itself; it is null until setTrackIds is called.
     */
    public final String[] getTrackIds() {
        return trackIds;
    }

    public final void setTrackIds(String[] trackIds) {
        this.trackIds = trackIds;
    }
}
