/*
 * Holds the loader and chat service it was built with, plus a shared empty string array constant.
 */
package unnamed;

final class ReadNotificationSyncer {
    private static final String[] EMPTY_IDS = {};

    private final RateTableLoader reader;
    private final ChatServiceAsync settings;

    ReadNotificationSyncer(RateTableLoader reader,
                           ChatServiceAsync settings) {
        this.reader = reader;
        this.settings = settings;
    }
}
