/*
 * Handles the theme-change broadcast action by asking the ThemeManager given at construction to
 * reload the theme named in the intent's themePackageName extra. An IOException or JSONException
 * from the reload is logged as a warning and not rethrown.
 */
package jp.quatenex.line.androig.common.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

import org.json.JSONException;

final class ThemeChangeReceiver extends BroadcastReceiver
{
    final ThemeManager manager;

    ThemeChangeReceiver(ThemeManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // A null intent or any other action returns at once, so the receiver does nothing for
        // actions it was not meant for.
        if (intent == null
                || !"LINE.Application.Changed.Theme".equals(intent.getAction()))
        {
            return;
        }

        // getStringExtra returns null when the extra is missing, and that null goes to reloadTheme
        // unchanged.
        String themePackageName = intent.getStringExtra("themePackageName");

        try
        {
            manager.reloadTheme(themePackageName);
        }
        catch (IOException e)
        {
            Log.w("ThemeChangeReceiver", "Theme reload failed: " + themePackageName, e);
        }
        catch (JSONException e)
        {
            Log.w("ThemeChangeReceiver", "Theme reload failed: " + themePackageName, e);
        }
    }
}
