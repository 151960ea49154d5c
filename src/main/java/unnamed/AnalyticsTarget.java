package unnamed;

/**
 * Where a profile dialog was opened from (a screen name), reported with the dialog's button
 * events.
 */
public final class AnalyticsTarget {

    private final String screen;

    public AnalyticsTarget(String screen) {
        this.screen = screen;
    }

    public String getScreen() {
        return this.screen;
    }

    @Override
    public String toString() {
        return this.screen;
    }
}
