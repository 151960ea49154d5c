package jp.quatenex.linealbum.android.activity.album;

import android.media.ExifInterface;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EXIF summary of a photo being added to an album: the camera and exposure tags that the file
 * carries. toString gives them as a JSON object, e.g. {"Make":"Acme","Model":"X1","ISOSpeedRatings":"100"};
 * tags missing from the file are left out. (The name is the one the album screen uses.)
 */
final class TagAnimationListener
{
    private static final String[] TAGS = {
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_APERTURE,
            ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_ISO,
            ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_FLASH,
            ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_IMAGE_WIDTH,
            ExifInterface.TAG_IMAGE_LENGTH,
    };

    private final JSONObject values = new JSONObject();

    TagAnimationListener(ExifInterface exif)
    {
        for (String tag : TAGS) {
            String value = exif.getAttribute(tag);
            if (!TextUtils.isEmpty(value)) {
                put(tag, value.trim());
            }
        }
        float[] latLong = new float[2];
        if (exif.getLatLong(latLong)) {
            put("Latitude", String.valueOf(latLong[0]));
            put("Longitude", String.valueOf(latLong[1]));
        }
    }

    private void put(String key, String value)
    {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            // a non-null key never fails
        }
    }

    /** True when the file carried at least one of the tags read. */
    final boolean hasInfo()
    {
        return values.length() > 0;
    }

    @Override
    public final String toString()
    {
        return values.toString();
    }
}
