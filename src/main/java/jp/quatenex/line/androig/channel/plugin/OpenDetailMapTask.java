package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Shows a place from the channel page in a map app, on the UI thread: its coordinates with the
 * title (or address) as the label, in the user's language. Without usable coordinates the address
 * is searched instead.
 */
final class OpenDetailMapTask implements Runnable {

    private final NativeUI plugin;

    private final String language;

    private final String title;

    private final String address;

    private final double latitude;

    private final double longitude;

    OpenDetailMapTask(NativeUI plugin, String language, String title, String address, double latitude, double longitude) {
        this.plugin = plugin;
        this.language = language;
        this.title = title;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {
        Activity activity = plugin.cordova.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String label = title != null && title.length() > 0 ? title : (address != null ? address : "");
        String uri;
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            uri = "geo:0,0?q=" + Uri.encode(address != null ? address : label);
        } else {
            String point = String.format(Locale.US, "%f,%f", latitude, longitude);
            uri = "geo:" + point + "?q=" + point + "(" + Uri.encode(label) + ")";
        }
        if (language != null && language.length() > 0) {
            uri = uri + "&hl=" + Uri.encode(language);
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            // no map app on the device
        }
    }
}
