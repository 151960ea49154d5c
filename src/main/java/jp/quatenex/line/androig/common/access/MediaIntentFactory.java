/*
 * Creates intents that show a list of MediaItem entries with a title, request code and video flag,
 * and opens a media picker from an activity.
 */
package jp.quatenex.line.androig.common.access;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import jp.quatenex.gallery.android.media.MediaItem;

public interface MediaIntentFactory {
    Intent createIntent(Context context, String title, ArrayList<MediaItem> items, int requestCode, boolean isVideoMode);

    void openPicker(Activity activity, String title, int requestCode, int maxItem);
}
