package jp.quatenex.line.androig.service.push;

import android.content.Context;

import unnamed.FetchScheduler;

/**
 * Handles the pushes that announce an end-to-end encrypted message. The push carries only the
 * message's sequence, so the message itself is fetched with the operations; a sequence already
 * handled (the same push sent twice) fetches nothing.
 */
final class E2eeHandler {

    private final Context context;

    private long lastSequence = -1L;

    E2eeHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    Context getContext() {
        return context;
    }

    synchronized void handle(long sequence) {
        if (sequence > 0 && sequence <= lastSequence) {
            return;
        }
        if (sequence > 0) {
            lastSequence = sequence;
        }
        FetchScheduler.scheduleFromConfig().fetchFromPush();
    }
}
