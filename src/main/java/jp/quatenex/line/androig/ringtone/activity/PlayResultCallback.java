/*
 * Receives the boolean outcome of a DecryptCallback operation and hands it to a
 * PlayResultRunnable, together with the ringtone details captured here. The runnable reads these
 * fields directly to save the ringtone, pick the log message and decide whether to show the
 * setting screen.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.net.Uri;

import unnamed.DecryptCallback;

final class PlayResultCallback implements DecryptCallback
{
    final String title;
    final String path;
    final Uri uri;
    final String settingKey;
    final String errorMessage;
    final String successMessage;
    final RingtoneSettingActivity activity;
    final boolean showAfterPlay;

    /**
     * Parameter order differs from field order: uri comes before title and path, and the success
     * message comes before the error message.
     */
    PlayResultCallback(
        RingtoneSettingActivity activity, Uri uri, String title, String path,
        boolean showAfterPlay, String settingkey,
        String successMessage, String errorMessage)
    {
        this.activity = activity;
        this.uri = uri;
        this.title = title;
        this.path = path;
        this.showAfterPlay = showAfterPlay;
        this.settingKey = settingkey;
        this.successMessage = successMessage;
        this.errorMessage = errorMessage;
    }

    @Override
    public void onResult(boolean result)
    {
        // Posting to the UI thread lets the runnable touch views whatever thread calls onResult.
        activity.runOnUiThread(new PlayResultRunnable(this, result));
    }
}
