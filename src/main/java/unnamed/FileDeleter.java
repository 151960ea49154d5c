package unnamed;

import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for saved pictures: deleting a file, carrying the EXIF attributes of an original
 * over to its re-encoded copy, and recording a rotation in the EXIF orientation tag instead of
 * turning the pixels.
 */
final class FileDeleter
{
    private static final String TAG = "FileDeleter";
    private static final String[] COPIED_TAGS = new String[] {
        ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
        ExifInterface.TAG_FLASH, ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_WHITE_BALANCE,
        ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
        ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
        ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP, ExifInterface.TAG_GPS_PROCESSING_METHOD
    };

    private FileDeleter()
    {
    }

    /** Deletes the file if there is one; true when it is gone afterwards. */
    public static boolean delete(File file)
    {
        if (file == null || !file.exists())
        {
            return true;
        }
        return file.delete();
    }

    /** Copies the EXIF attributes of src into dest; failures are logged and leave dest as it was. */
    public static void copy(File src, File dest)
    {
        try
        {
            ExifInterface from = new ExifInterface(src.getAbsolutePath());
            ExifInterface to = new ExifInterface(dest.getAbsolutePath());
            for (String tag : COPIED_TAGS)
            {
                String value = from.getAttribute(tag);
                if (value != null)
                {
                    to.setAttribute(tag, value);
                }
            }
            to.saveAttributes();
        }
        catch (IOException e)
        {
            Log.w(TAG, "EXIF copy failed: " + src + " -> " + dest, e);
        }
    }

    /** Records a clockwise rotation of 0, 90, 180 or 270 degrees in the file's EXIF orientation. */
    public static void resize(File file, int degrees)
    {
        int orientation;
        switch (((degrees % 360) + 360) % 360)
        {
            case 90:
                orientation = ExifInterface.ORIENTATION_ROTATE_90;
                break;
            case 180:
                orientation = ExifInterface.ORIENTATION_ROTATE_180;
                break;
            case 270:
                orientation = ExifInterface.ORIENTATION_ROTATE_270;
                break;
            default:
                orientation = ExifInterface.ORIENTATION_NORMAL;
                break;
        }
        try
        {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        }
        catch (IOException e)
        {
            Log.w(TAG, "EXIF orientation not written: " + file, e);
        }
    }
}
