/*
 * Builds a scrolling white page of label and value rows describing one local image. It resolves
 * the file from the "path" extra or a file: "uri", then adds the name, modified date and time,
 * byte size, pixel dimensions and EXIF camera tags. Every row goes through addRow, which appends
 * to the rows container, so the layout must exist before the first row.
 */
package jp.quatenex.gallery.android.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Details of one photo of the gallery (extras "path" and "uri"): file name, date, size in bytes
 * and pixels, and the camera tags its EXIF data carries. Rows for unknown values are left out.
 */
public class PhotoInfoActivity extends Activity {

    /**
     * Vertical container that addRow appends to; onCreate sets it before any addRow call.
     */
    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        scroll.setBackgroundColor(Color.WHITE);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        rows.setPadding(padding, padding, padding, padding);
        scroll.addView(rows);
        setContentView(scroll);

        // resolveFile prefers "path"; when neither extra gives an existing local file, only the
        // raw uri is shown, and nothing at all if it is empty.
        File file = resolveFile(getIntent().getStringExtra("path"), getIntent().getStringExtra("uri"));
        if (file == null || !file.exists()) {
            addRow("File", getIntent().getStringExtra("uri"));
            return;
        }
        addRow("File", file.getName());
        // The same lastModified value is formatted twice, with the locale's date format and then
        // its time format, joined by a space.
        addRow("Date", DateFormat.getDateFormat(this).format(new Date(file.lastModified())) + " "
                + DateFormat.getTimeFormat(this).format(new Date(file.lastModified())));
        addRow("Size", Formatter.formatFileSize(this, file.length()));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the header into outWidth and outHeight without allocating pixels, so the row
        // is skipped when they are not positive, as for a file that doesn't decode.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            addRow("Resolution", bounds.outWidth + " x " + bounds.outHeight);
        }
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            addRow("Taken", exif.getAttribute(ExifInterface.TAG_DATETIME));
            String make = exif.getAttribute(ExifInterface.TAG_MAKE);
            String model = exif.getAttribute(ExifInterface.TAG_MODEL);
            // Make and model are joined only when both are present: both set give "make model",
            // one alone gives that one, and neither gives an empty value and no row.
            addRow("Camera", TextUtils.isEmpty(make) ? model
                    : TextUtils.isEmpty(model) ? make : make + " " + model);
            addRow("Aperture", exif.getAttribute(ExifInterface.TAG_APERTURE));
            addRow("Exposure", exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME));
            addRow("ISO", exif.getAttribute(ExifInterface.TAG_ISO));
            addRow("Focal length", exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH));
            float[] latLong = new float[2];
            // getLatLong fills latitude then longitude and returns false when the GPS tags are
            // absent, which leaves the row out.
            if (exif.getLatLong(latLong)) {
                addRow("Location", latLong[0] + ", " + latLong[1]);
            }
        } catch (IOException e) {
            // no EXIF rows for an unreadable file
        }
    }

    /** The local file: "path" when given, else a file: address. */
    private static File resolveFile(String path, String uri) {
        // An empty path counts as absent, so an empty "path" extra falls through to the uri.
        if (!TextUtils.isEmpty(path)) {
            return new File(path);
        }
        if (uri != null) {
            Uri parsed = Uri.parse(uri);
            // Only file: addresses map to a File; any other scheme gives null, which onCreate
            // treats as a missing file.
            if ("file".equals(parsed.getScheme()) && parsed.getPath() != null) {
                return new File(parsed.getPath());
            }
        }
        return null;
    }

    private void addRow(String label, String value) {
        // Null or empty values add nothing, so callers can pass raw tag values unchecked.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TextView name = new TextView(this);
        name.setTextColor(Color.GRAY);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setText(label);
        TextView text = new TextView(this);
        text.setTextColor(Color.BLACK);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setText(value);
        // Bottom padding separates this value from the next row's label; the label itself has
        // none.
        text.setPadding(0, 0, 0, dp(12));
        rows.addView(name);
        rows.addView(text);
    }

    private int dp(int value) {
        // Converts density-independent pixels to whole pixels, truncating; e.g. 16 at density 2.0
        // gives 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
