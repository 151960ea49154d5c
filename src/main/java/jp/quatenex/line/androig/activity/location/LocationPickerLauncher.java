package jp.quatenex.line.androig.activity.location;

import android.app.Activity;

/**
 * Opens the location picker from a chat; the picked place comes back to the activity's
 * onActivityResult under the given request code.
 */
public final class LocationPickerLauncher
{
    private LocationPickerLauncher()
    {
    }

    public static void start(Activity activity, int requestCode)
    {
        LocationPicker.launch(activity, requestCode);
    }
}
