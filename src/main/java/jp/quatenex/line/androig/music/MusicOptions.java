package jp.quatenex.line.androig.music;

public final class MusicOptions {
    private boolean enabled;

    private String[] tags;

    /**
     * Package-private, so only classes in this package can create instances.
     */
    MusicOptions() {
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the stored array itself; it is null until setTags is called.
     */
    public final String[] getTags() {
        return tags;
    }

    public final void setTags(String[] tags) {
        this.tags = tags;
    }
}
