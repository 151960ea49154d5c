package unnamed;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * Closes a cancelled download's stream and drains its HTTP response in the background, so the
 * cancelling thread does not wait for the connection to finish.
 */
final class ResponseCloseTask extends AsyncTask<Void, Void, Void> {

    private final InputStream stream;
    private final HttpResponse response;

    ResponseCloseTask(InputStream stream, HttpResponse response) {
        this.stream = stream;
        this.response = response;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException ignored) {
                // nothing left to do with a stream that cannot be closed
            }
        }
        if (this.response != null && this.response.getEntity() != null) {
            try {
                EntityUtils.consume(this.response.getEntity());
            } catch (IOException ignored) {
                // the connection is dropped instead of being reused
            }
        }
        return null;
    }
}
