/*
 * Resets the write form's flags that record whether the video alert and the multi-image attach
 * alert were shown. Both write false to one private preferences file, using a synchronous commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class WriteFormPreferences
{

    public static void clearVideoAlertShown()
    {
        android.content.SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("key_video_alert_has_shown", false);
        editor.commit();
    }

    public static void clearMultiImageAlertShown()
    {
        android.content.SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("key_multi_image_attach_alert_has_shown", false);
        editor.commit();
    }

    private static SharedPreferences getPreferences()
    {
        // The shared context holder is initialized before its context is read for the preferences
        // file.
        ContextHolder.ensureInitialized();
        return ContextHolder.getContext().getSharedPreferences("pref_myhome_writeform", Context.MODE_PRIVATE);
    }
}
