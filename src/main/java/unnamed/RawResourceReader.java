package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads texts from resources: string resources, and whole raw resource files as UTF-8 text.
 */
public final class RawResourceReader {

    private RawResourceReader() {
    }

    /** The string resource, or null for id 0. */
    public static String readString(Context context, int resId) {
        return resId == 0 ? null : context.getString(resId);
    }

    public static String getString(Context context, int resId) {
        return readString(context, resId);
    }

    /**
     * A text given as an XML attribute value: a resource reference ("@2131165276" or
     * "@string/name") is looked up, anything else is returned as written.
     */
    public static String getString(Context context, String value) {
        if (value == null || !value.startsWith("@") || value.length() < 2) {
            return value;
        }
        String ref = value.substring(1);
        int id;
        try {
            id = Integer.parseInt(ref);
        } catch (NumberFormatException e) {
            id = context.getResources().getIdentifier(ref, "string", context.getPackageName());
        }
        return id == 0 ? value : context.getString(id);
    }

    public static String read(Context context, int rawResId) {
        return readRawText(context, rawResId);
    }

    /** The raw resource's whole content as UTF-8 text, or null when it cannot be read. */
    public static String readRawText(Context context, int rawResId) {
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(rawResId);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // already read or failed
                }
            }
        }
    }
}
