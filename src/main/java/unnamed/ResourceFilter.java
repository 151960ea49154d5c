package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

/**
 * Decides which web requests of a channel page may be answered without the network: static
 * resources (scripts, style sheets, images, fonts) over http or https. A resource whose file the
 * app bundles under assets/www is served from there.
 */
public final class ResourceFilter
{
    private static final String[] STATIC_SUFFIXES = new String[] {
        ".js", ".css", ".png", ".jpg", ".jpeg", ".gif", ".webp", ".woff", ".ttf"
    };

    public ResourceFilter()
    {
    }

    public static boolean canIntercept(String url)
    {
        if (url == null)
        {
            return false;
        }
        String lower = url.toLowerCase(Locale.US);
        if (!lower.startsWith("http://") && !lower.startsWith("https://"))
        {
            return false;
        }
        int query = lower.indexOf('?');
        String path = query >= 0 ? lower.substring(0, query) : lower;
        for (String suffix : STATIC_SUFFIXES)
        {
            if (path.endsWith(suffix))
            {
                return true;
            }
        }
        return false;
    }

    /** The bundled copy of the resource, or null when the app has none. */
    public static InputStream openLocal(Context context, URL url)
    {
        String path = url.getPath();
        int slash = path.lastIndexOf('/');
        String name = slash >= 0 ? path.substring(slash + 1) : path;
        if (name.length() == 0)
        {
            return null;
        }
        try
        {
            return context.getAssets().open("www/" + name);
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
