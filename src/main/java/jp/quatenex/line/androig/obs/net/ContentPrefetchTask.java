/*
 * Copies a finished UrlHttpConnection's response body from its HttpURLConnection into the owner's
 * output stream, and is meant to run on a worker thread. The advertised content length bounds the
 * copy, no progress listener or cancel signal is passed, and every failure is swallowed.
 */
package jp.quatenex.line.androig.obs.net;

import java.io.BufferedInputStream;
import java.io.InputStream;

final class ContentPrefetchTask implements Runnable {
    final UrlHttpConnection owner;

    ContentPrefetchTask(UrlHttpConnection urlHttpConnection) {
        this.owner = urlHttpConnection;
    }

    @Override
    public final void run() {
        int length = this.owner.connection.getContentLength();
        try {
            InputStream in = new BufferedInputStream(this.owner.connection.getInputStream());
            try {
                StreamCopier.copy(in, this.owner.outputStream, length, null, null);
                this.owner.outputStream.flush();
            } catch (Exception e2) {
            } finally {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        } catch (Exception e5) {
        }
    }
}
