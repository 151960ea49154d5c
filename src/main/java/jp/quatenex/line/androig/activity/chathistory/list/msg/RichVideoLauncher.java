package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Opens the link a rich video message carries, in the app that handles it (as the full-screen
 * player's link button does).
 */
final class RichVideoLauncher
{
    private RichVideoLauncher()
    {
    }

    static void open(Context context, String url)
    {
        if (TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try
        {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            Log.w("RichVideoLauncher", "no app for " + url, e);
        }
    }
}
