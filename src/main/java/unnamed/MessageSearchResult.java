/*
 * Carries message search hits with the keyword they were found for, so SearchSubscriber can drop
 * results for a keyword that is no longer current.
 */
package unnamed;

import java.util.ArrayList;

public final class MessageSearchResult {
    final String keyword;
    final ArrayList<MidGroup> messages;

    public MessageSearchResult(String keyword, ArrayList<MidGroup> messages) {
        this.keyword = keyword;
        this.messages = messages;
    }

    public final ArrayList<MidGroup> getMessages() {
        return this.messages;
    }

    public final String getKeyword() {
        return this.keyword;
    }
}
