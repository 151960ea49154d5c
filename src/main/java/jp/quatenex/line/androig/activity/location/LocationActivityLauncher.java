/*
 * Opens a map app on a shared location through a geo URI. A location without a point does nothing,
 * and a device with no app for the URI shows a toast.
 */
package jp.quatenex.line.androig.activity.location;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.model.Location;

/**
 * Shows a shared location in the device's map app, labelled with its name or address.
 */
public final class LocationActivityLauncher
{
    private LocationActivityLauncher()
    {
    }

    public static void start(Activity activity, Location location)
    {
        if (location == null || location.point == null) {
            return;
        }
        double latitude = location.point.getLatitudeDegrees();
        double longitude = location.point.getLongitudeDegrees();
        String label = location.name != null && location.name.length() > 0 ? location.name : location.address;
        // Locale.US keeps a dot as the decimal separator whatever the device language; %f gives
        // six decimals.
        String coordinates = String.format(Locale.US, "%f,%f", latitude, longitude);
        // The q part adds a marker with the label in parentheses: 35.5, 139.7 labelled "Cafe"
        // gives "geo:35.500000,139.700000?q=35.500000,139.700000(Cafe)". An empty or missing label
        // leaves the parentheses off.
        String uri = "geo:" + coordinates + "?q=" + coordinates + (label != null && label.length() > 0 ? "(" + Uri.encode(label) + ")" : "");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.e_not_installed_googlemap, Toast.LENGTH_SHORT).show();
        }
    }
}
