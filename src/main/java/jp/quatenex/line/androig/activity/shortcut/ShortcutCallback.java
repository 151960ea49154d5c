package jp.quatenex.line.androig.activity.shortcut;

import android.content.Intent;

/**
 * The outcome of making a home-screen shortcut: made (with the shortcut's intent), or not.
 * {@link #onShortcutCreated} passes on to {@link #onShortcutResult} and {@link #onShortcutFailed}
 * to {@link #onShortcutCancel}, so a callback implements whichever names it likes.
 */
public interface ShortcutCallback {

    default void onShortcutCreated(Intent intent) {
        onShortcutResult(intent);
    }

    default void onShortcutResult(Intent intent) {
    }

    default void onShortcutFailed() {
        onShortcutCancel();
    }

    default void onShortcutCancel() {
    }
}
