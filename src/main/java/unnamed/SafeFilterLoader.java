package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import android.graphics.BitmapFactory;

import jp.quatenex.gallery.android.activity.SafeFilterCallback;

/**
 * Safe-filter check of a chat image: the file at url is fetched with the request headers the
 * storage needs, and counts as safe only when it is served as an image and decodes as one. The
 * result goes to the callback on the UI thread (a failed fetch counts as not safe).
 */
public final class SafeFilterLoader implements JobCallback {

    private static final int TIMEOUT_MS = 15000;

    private final String url;
    private final Map<String, String> headers;
    private final SafeFilterCallback callback;
    private volatile boolean safe;

    public SafeFilterLoader(String url, Map<String, String> headers, SafeFilterCallback callback) {
        this.url = url;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public final boolean doInBackground() {
        safe = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return true;
            }
            String type = connection.getContentType();
            if (type != null && !type.startsWith("image/")) {
                return true;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = connection.getInputStream();
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            safe = bounds.outWidth > 0 && bounds.outHeight > 0;
        } catch (IOException e) {
            safe = false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return true;
    }

    @Override
    public final void onSuccess() {
        callback.onChecked(safe);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(Exception exception, String message) {
        callback.onChecked(false);
    }
}
