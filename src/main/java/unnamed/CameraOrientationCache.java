/*
 * Keeps a per-camera rotation map in memory. The map is loaded lazily from a private
 * SharedPreferences string of "id=rotation" entries joined by "|", and that whole string is
 * rewritten on every save. save and hasOrientation call load first, so the map exists after either
 * of them runs. getOrientation does not load, and returns 0 until one of them has run. Separately,
 * the class caches for the process whether a WebView's default user agent lacks "Mobile".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;
import java.util.StringTokenizer;

public final class CameraOrientationCache {

    /**
     * Null until load runs. It is static, so every caller shares it for the life of the process.
     */
    private static HashMap<String, Integer> orientations;
    /**
     * Null means not yet checked; checkDesktopAgent sets it once and then only reads it.
     */
    private static Boolean isDesktopAgent = null;

    public static void save(Context context, String cameraId, int rotation) {
        if (TextUtils.isEmpty(cameraId) || context == null) {
            return;
        }

        // Loading first keeps entries stored earlier from being lost when the whole string is
        // rewritten below.
        load(context);

        orientations.put(cameraId, rotation);

        Set<Entry<String, Integer>> data = orientations.entrySet();
        int size = data.size();

        if (size > 0) {
            StringBuilder builder = new StringBuilder();
            Iterator<Entry<String, Integer>> iterator = data.iterator();
            Entry<String, Integer> entry;

            // Example: entries {0=90, 1=270} serialise as "0=90|1=270", in HashMap iteration
            // order. The separator is appended only when another entry follows.
            while (iterator.hasNext()) {
                entry = iterator.next();

                builder.append(entry.getKey());
                builder.append("=");
                builder.append(entry.getValue());
                if (iterator.hasNext()) {
                    builder.append("|");
                }
            }

            String prefValue = builder.toString();

            if (!TextUtils.isEmpty(prefValue)) {
                SharedPreferences prefs = context.getSharedPreferences("jp.quatenex.voip", Context.MODE_PRIVATE);
                Editor editor = prefs.edit();

                editor.putString("cameraCustomOrientation", prefValue);
                // commit writes synchronously on the calling thread.
                editor.commit();
            }
        }
    }

    /**
     * Returns 0 both for an unknown id and when load has not yet run in this process.
     */
    public static int getOrientation(String cameraId) {
        int rotation = 0;

        if (orientations != null && !orientations.isEmpty()) {
            Integer value = orientations.get(cameraId);
            if (value != null) {
                rotation = value;
            }
        }

        return rotation;
    }

    public static boolean hasOrientation(Context context, String cameraId) {
        if (TextUtils.isEmpty(cameraId)) {
            return false;
        }
        load(context);

        return orientations.containsKey(cameraId);
    }

    private static void load(Context context) {
        if (orientations != null) {
            return;
        }

        orientations = new HashMap<String, Integer>();
        SharedPreferences prefs = context.getSharedPreferences("jp.quatenex.voip", Context.MODE_PRIVATE);
        String prefValue = prefs.getString("cameraCustomOrientation", null);

        if (!TextUtils.isEmpty(prefValue)) {
            StringTokenizer set = new StringTokenizer(prefValue, "|");

            while (set.hasMoreTokens()) {
                prefValue = set.nextToken();
                if (prefValue == null) continue;

                StringTokenizer data = new StringTokenizer(prefValue, "=");
                // Each token must contain "=" with text after it; otherwise the second nextToken
                // throws.
                String k = data.nextToken();
                String v = data.nextToken();

                int i = 0;
                try {
                    // A non-numeric value is stored as rotation 0 rather than skipped.
                    i = Integer.parseInt(v);
                } catch (Exception ignore) {
                }

                orientations.put(k, i);
            }
        }

    }

    /**
     * The WebView is built only on the first call; later calls return the cached answer.
     */
    public static boolean checkDesktopAgent(Context context) {
        if (isDesktopAgent == null) {
            try {
                WebView wv = new WebView(context);
                String defUserAgent = wv.getSettings().getUserAgentString();
                wv.destroy();

                // A user agent without "Mobile" is treated as a desktop agent.
                if (defUserAgent.contains("Mobile")) {
                    isDesktopAgent = false;
                } else {
                    isDesktopAgent = true;
                }

            } catch (Exception ignored) {
                // A failure while building the WebView is cached as not-desktop, so it is never
                // retried.
                isDesktopAgent = false;
            }
        }

        return isDesktopAgent;
    }
}
