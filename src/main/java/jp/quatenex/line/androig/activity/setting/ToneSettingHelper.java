package jp.quatenex.line.androig.activity.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * Names and picks the notification tone among the device's notification sounds. The tone index
 * 0 is the app's default tone (no Uri); index n is the n-th device sound. A picked tone is
 * played once as a preview; release stops it.
 */
public final class ToneSettingHelper
{
    private final Context context;
    private Ringtone preview;
    private List<String> titles;
    private List<Uri> uris;

    public ToneSettingHelper(Context context)
    {
        this.context = context;
    }

    /** The name shown for the stored tone. */
    public final String getToneName(String toneUri, int toneType)
    {
        if (toneUri == null || toneUri.length() == 0 || toneType <= 0) {
            return context.getString(jp.quatenex.line.androig.R.string.settings_ringtone_default);
        }
        Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(toneUri));
        return ringtone != null ? ringtone.getTitle(context) : context.getString(jp.quatenex.line.androig.R.string.settings_ringtone_default);
    }

    /** Lists the tones; picking one stores it and plays it, then onPicked runs. */
    public final void showToneDialog(final Runnable onPicked)
    {
        loadTones();
        int current = GeneralKeyValueCache.getInt(GeneralKey.NOTI_SOUND_INDEX, 0);
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(titles.toArray(new String[titles.size()]), Math.min(current, titles.size() - 1),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                Uri uri = uris.get(which);
                                GeneralKeyValueCache.setInt(GeneralKey.NOTI_SOUND_INDEX, which);
                                GeneralKeyValueCache.setString(GeneralKey.NOTI_SOUND_URI, uri != null ? uri.toString() : null);
                                play(uri);
                                if (onPicked != null) {
                                    onPicked.run();
                                }
                            }
                        })
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void loadTones()
    {
        titles = new ArrayList<String>();
        uris = new ArrayList<Uri>();
        titles.add(context.getString(jp.quatenex.line.androig.R.string.settings_ringtone_default));
        uris.add(null);
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(RingtoneManager.TYPE_NOTIFICATION);
        Cursor cursor = null;
        try {
            cursor = manager.getCursor();
            while (cursor != null && cursor.moveToNext()) {
                titles.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
                uris.add(manager.getRingtoneUri(cursor.getPosition()));
            }
        } catch (RuntimeException e) {
            // no device sounds readable: only the default tone is offered
        }
    }

    private void play(Uri uri)
    {
        release();
        Uri toPlay = uri != null ? uri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        preview = toPlay != null ? RingtoneManager.getRingtone(context, toPlay) : null;
        if (preview != null) {
            preview.play();
        }
    }

    /** Stops a preview that still plays. */
    public final void release()
    {
        if (preview != null) {
            preview.stop();
            preview = null;
        }
    }
}
