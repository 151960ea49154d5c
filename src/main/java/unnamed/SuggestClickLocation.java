package unnamed;

/**
 * Where a suggested sticker or sticon was tapped: in the suggestion list or on the large preview.
 */
public enum SuggestClickLocation {
    LIST("list"),
    PREVIEW("preview");

    public final String logName;

    SuggestClickLocation(String logName) {
        this.logName = logName;
    }
}
