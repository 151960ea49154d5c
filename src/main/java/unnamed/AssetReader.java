/*
 * Reads one named asset into memory in 4096-byte chunks and decodes the bytes as UTF-8. The asset
 * stream is closed even when reading fails.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole file from the app's assets as UTF-8 text.
 */
final class AssetReader
{
    private AssetReader()
    {
    }

    public static String readAsset(Context context, String name) throws IOException
    {
        InputStream in = context.getAssets().open(name);
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 only at end of stream. Each pass copies just the n bytes filled,
            // which can be fewer than 4096.
            while ((n = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
        finally
        {
            in.close();
        }
    }
}
