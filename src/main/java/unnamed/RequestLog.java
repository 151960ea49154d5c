package unnamed;

import android.util.Log;

/** A debug log line for a request as it goes out: its path and full address. */
public final class RequestLog {

    public final String path;
    public final String url;
    public final long time;

    public RequestLog(String path, String url) {
        this.path = path;
        this.url = url;
        this.time = System.currentTimeMillis();
        Log.d("RequestLog", path + " -> " + url);
    }
}
