package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Reads the track the user picked with the audio pick intent (see MusicButtonClickListener) into
 * the music metadata a profile keeps.
 */
public final class MusicPicker {

    private static volatile Context context;

    private MusicPicker() {
    }

    /** Binds the picker to the application, whose content resolver reads the picked track. */
    public static void initialize() {
        if (context == null) {
            context = AppHolder.getApplication();
        }
    }

    /**
     * The picked track: its content URI as id and link, with the title and artist the media store
     * knows. Null when the pick was cancelled or returned no track.
     */
    public static MusicMetadataInfo getSelectedPath(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || context == null) {
            return null;
        }
        Uri uri = data.getData();
        String title = uri.getLastPathSegment();
        String artist = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Audio.AudioColumns.TITLE, MediaStore.Audio.AudioColumns.ARTIST}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                if (cursor.getString(0) != null) {
                    title = cursor.getString(0);
                }
                artist = cursor.getString(1);
            }
        } catch (RuntimeException e) {
            // A provider without these columns leaves the name from the URI.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        MusicMetadataInfo info = new MusicMetadataInfo(uri.toString(), null, title, artist, null, uri.toString(), "");
        info.type = "local";
        return info;
    }
}
