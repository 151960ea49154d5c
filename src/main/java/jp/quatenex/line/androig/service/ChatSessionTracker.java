package jp.quatenex.line.androig.service;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the chat screens that are open (created and not yet destroyed), so other parts can tell
 * whether the user is inside a chat.
 */
public final class ChatSessionTracker {

    private static final AtomicInteger openChats = new AtomicInteger();

    private ChatSessionTracker() {
    }

    public static void start() {
        openChats.incrementAndGet();
    }

    /** An unmatched stop never takes the count below zero. */
    public static void stop() {
        int count;
        do {
            count = openChats.get();
        } while (count > 0 && !openChats.compareAndSet(count, count - 1));
    }

    public static boolean isInChat() {
        return openChats.get() > 0;
    }
}
