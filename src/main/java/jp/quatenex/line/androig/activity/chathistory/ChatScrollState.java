package jp.quatenex.line.androig.activity.chathistory;

/**
 * Whether the chat history list is scrolling now; views that load images (stickers) read it to
 * hold back work while the list moves.
 */
public final class ChatScrollState {

    private volatile boolean scrolling;

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }
}
