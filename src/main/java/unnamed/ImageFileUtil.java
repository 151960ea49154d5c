/*
 * Works out an image's rotation in degrees from a Uri. getOrientation picks the route by scheme:
 * content Uris are resolved by querying an "orientation" column through the application's content
 * resolver, while any other Uri is read as a file path and its EXIF orientation tag is mapped to
 * degrees. A missing file, a null cursor, an unparsable value or an unrecognised tag each give 0.
 */
package unnamed;

import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import jp.quatenex.line.androig.ApplicationHolder;

public final class ImageFileUtil
{
    public static final float getOrientation(Uri uri)
    {
        String str = uri.getScheme();
        // Only the exact scheme "content" takes the provider route; file and scheme-less Uris fall
        // through to the path check.
        if ("content".equals(str)) {
            return ((float)queryOrientation(uri));
        }
        File file = new File(uri.getPath());
        if (file.exists()) {
            return ((float)readExifOrientation(file));
        }
        // A path that does not exist on disk is reported as no rotation rather than as an error.
        return 0.0F;
        
    }
    
    private static final float queryOrientation(Uri uri)
    {
        Cursor cursor = ApplicationHolder.getApplication().getContentResolver().query(uri, new String[]{ "orientation" }, null, null, null);
        float f = 0.0F;
        // A null cursor from the resolver gives 0, and nothing needs closing.
        if (cursor == null) {
            return f;
        }
        if (cursor.moveToNext()) {
            try {
                f = Float.parseFloat(cursor.getString(0));
            } catch (NumberFormatException e) {
                // A non-numeric or null column value is logged and treated as 0 degrees; the
                // cursor is still closed below.
                Log.w("ImageFileUtil", "failed parse float. orientation=" + cursor.getString(0));
                f = 0.0F;
            }
        }
        cursor.close();
        return f;
    }
    
    public static final float readExifOrientation(File file)
    {
        int orientation;
        try
        {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            if ((exif.getAttributeInt("ImageLength", -1)) <= 0) {
                file.length();
            }
            orientation = exif.getAttributeInt("Orientation", 0);
        }
        catch (IOException e)
        {
            orientation = 0;
        }
        
        float f = 0.0F;
        // Only EXIF values 3, 6 and 8 are rotations; for example tag 6 gives 90 degrees, while 1,
        // 0 (no tag or unreadable file) and any other value return 0.
        switch (orientation)
        {
            default: 
                return f;
            case 3: 
                f = 180.0F;
                break;
            case 6: 
                f = 90.0F;
                break;
            case 8: 
                f = 270.0F;
                break;
        }
        return f;
    }
}
