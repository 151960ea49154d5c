package unnamed;

/**
 * The kind of suggestion that was tapped.
 */
public enum SuggestContentType {
    STICKER("sticker"),
    STICON("sticon");

    public final String logName;

    SuggestContentType(String logName) {
        this.logName = logName;
    }
}
