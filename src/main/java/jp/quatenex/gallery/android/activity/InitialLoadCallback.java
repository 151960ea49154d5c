package jp.quatenex.gallery.android.activity;

import android.database.Cursor;

import unnamed.ChatHistoryTable;
import unnamed.DefaultTaskCallback;

/**
 * First load of the chat's photos for the photo pager: the cursor over the chat's image messages
 * is read off the UI thread, then handed to the pager, which opens at the given position (or at
 * the tapped message's).
 */
final class InitialLoadCallback extends DefaultTaskCallback {

    InitialLoadCallback(ChatPhotoDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final boolean doInBackground() {
        if (activity.chatDataLoader == null) {
            return false;
        }
        cursor = activity.chatDataLoader.loadCursor();
        // No position given: the page of the tapped message (its local id) in the loaded cursor.
        for (int i = 0; position < 0 && cursor != null && cursor.moveToPosition(i); i++) {
            if (ChatHistoryTable.ID.readLong(cursor) == activity.currentItem.localMsgId) {
                position = i;
            }
        }
        return cursor != null;
    }

    @Override
    public final void onSuccess() {
        if (activity.isFinishing()) {
            cursor.close();
            return;
        }
        if (position >= 0) {
            activity.currentPosition = position;
        }
        activity.applyCursor(cursor);
        activity.ready = true;
    }

    @Override
    public final void onCancel() {
        if (cursor != null) {
            cursor.close();
        }
        activity.showDialog(2);
    }

    @Override
    public final void onError(Exception error, String message) {
        if (cursor != null) {
            cursor.close();
        }
        activity.showDialog(2);
    }

    final ChatPhotoDetailActivity activity;
    int position;
    Cursor cursor;
}
