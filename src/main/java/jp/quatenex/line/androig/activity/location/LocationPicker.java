/*
 * Builds its screen in code, reads a last known position at once and shows it. It then adds a
 * street address found by an AsyncTask. The OK button stays disabled until showPlace has run,
 * which only happens with a position, so returnLocation always has one. With no last known
 * position the screen shows an unknown-name text and only cancelling is possible.
 */
package jp.quatenex.line.androig.activity.location;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import jp.quatenex.line.androig.activity.BaseActivity;

/**
 * Picks the place to share: the device's last known position (GPS, else network), shown with its
 * street address when one can be found. "OK" returns it as RESULT_OK with the extras "latitude"
 * and "logitude" (millionths of a degree), "address", "name" (the address, else the coordinates)
 * and "hasName"; back cancels.
 */
public final class LocationPicker extends BaseActivity
{
    private TextView placeView;
    private Button okButton;
    private Location location;
    private String address;

    public static void launch(Activity activity, int requestCode)
    {
        activity.startActivityForResult(new Intent(activity, LocationPicker.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        placeView = new TextView(this);
        placeView.setGravity(Gravity.CENTER);
        root.addView(placeView);
        okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setEnabled(false);
        okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                returnLocation();
            }
        });
        root.addView(okButton);
        Button cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        root.addView(cancelButton);
        setContentView(root);

        // Only a cached fix is used; nothing here asks for a new one, so a device that has never
        // located itself gets no position.
        location = lastKnownLocation();
        if (location == null)
        {
            placeView.setText(android.R.string.unknownName);
            return;
        }
        showPlace();
        // The task holds the activity until it ends; onAddressFound ignores a result that arrives
        // while the activity is finishing.
        new AddressLookup(this, location).execute();
    }

    private Location lastKnownLocation()
    {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager == null)
        {
            return null;
        }
        try
        {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // GPS is preferred over network here, whichever fix is newer.
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        catch (SecurityException | IllegalArgumentException e)
        {
            // no permission or no such provider on this device
            return null;
        }
    }

    final void showPlace()
    {
        // Six decimals with a dot in every locale, for example "35.681236, 139.767125".
        String coordinates = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
        // The address goes on the first line with the coordinates under it; until the lookup ends,
        // only the coordinates show.
        placeView.setText(address != null ? address + "\n" + coordinates : coordinates);
        okButton.setEnabled(true);
    }

    final void onAddressFound(String found)
    {
        if (isFinishing())
        {
            return;
        }
        address = found;
        showPlace();
    }

    final void returnLocation()
    {
        Intent data = new Intent();
        // Degrees become rounded millionths in an int: 35.681236 gives 35681236. 180 degrees is
        // 180000000, well inside int range.
        data.putExtra("latitude", (int) Math.round(location.getLatitude() * 1E6));
        // Longitude in the same millionths: 139.767125 gives 139767125.
        data.putExtra("logitude", (int) Math.round(location.getLongitude() * 1E6));
        // An empty string, not a missing extra, when no address was found.
        data.putExtra("address", address != null ? address : "");
        // Without an address the place is named by its coordinates, so its balloon has a title.
        data.putExtra("name", address != null ? address : String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude()));
        // Always false here, even when name holds an address.
        data.putExtra("hasName", false);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Looks the street address of the position up off the main thread. */
    private static final class AddressLookup extends AsyncTask<Void, Void, String>
    {
        private final LocationPicker picker;
        private final Location location;

        AddressLookup(LocationPicker picker, Location location)
        {
            this.picker = picker;
            this.location = location;
        }

        @Override
        protected String doInBackground(Void... params)
        {
            // Without a geocoding backend the task ends at once with null, and only the
            // coordinates stay shown.
            if (!Geocoder.isPresent())
            {
                return null;
            }
            try
            {
                // Asks for at most one result. This call blocks, which is why it runs in
                // doInBackground.
                List<Address> found = new Geocoder(picker, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found == null || found.isEmpty())
                {
                    return null;
                }
                Address first = found.get(0);
                StringBuilder text = new StringBuilder();
                // Joins every address line with single spaces. getMaxAddressLineIndex is -1 for an
                // address with no lines, so the loop doesn't run and the empty text gives null.
                for (int i = 0; i <= first.getMaxAddressLineIndex(); i++)
                {
                    if (i > 0)
                    {
                        text.append(' ');
                    }
                    text.append(first.getAddressLine(i));
                }
                return text.length() > 0 ? text.toString() : null;
            }
            catch (IOException | IllegalArgumentException e)
            {
                // A network failure or out-of-range coordinates just leave the address unknown.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result)
        {
            // A null result leaves the screen as it is.
            if (result != null)
            {
                picker.onAddressFound(result);
            }
        }
    }
}
