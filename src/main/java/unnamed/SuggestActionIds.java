package unnamed;

/**
 * Data of the suggestion cells that are actions rather than stickers.
 */
public final class SuggestActionIds {
    /** The cell that opens the auto-suggest settings. */
    public static final String SETTINGS = "autosuggest.settings";

    private SuggestActionIds() {
    }
}
