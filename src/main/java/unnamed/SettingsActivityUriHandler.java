/*
 * Opens a fixed activity class for its entry. Only SettingsBaseFragmentActivity receives the
 * stored extraId under 'extra_id', and the path is not consulted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;

class SettingsActivityUriHandler extends IntentSchemeEntry
{
    final Class<? extends Activity> activityClass;
    final int extraId;

    SettingsActivityUriHandler(String scheme, Class<? extends Activity> clazz)
    {
        // Without an explicit id, SettingsBaseFragmentActivity receives -1.
        this(scheme, clazz, -1);
    }

    SettingsActivityUriHandler(String scheme, Class<? extends Activity> clazz, int extraId)
    {
        super(scheme);
        this.activityClass = clazz;
        this.extraId = extraId;
    }

    @Override
    Intent buildIntent(Context context, String path)
    {
        // The check compares class identity, so subclasses of SettingsBaseFragmentActivity do not
        // get the extra.
        if (activityClass == SettingsBaseFragmentActivity.class)
        {
            return new Intent(context, activityClass).putExtra("extra_id", extraId);
        }
        else
        {
            return new Intent(context, activityClass);
        }
    }
}
