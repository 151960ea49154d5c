/*
 * Routes each open by URI scheme. Anything other than empty, file, asset or content goes wholly to
 * the network fetcher, which then also receives read and close. The rest is opened as a local
 * stream. open skips to dataSpec.position and, for a bounded length, sets remaining, which read
 * counts down until it returns -1 at 0. close releases whichever side is in use, so calls must run
 * open, reads, close, one open at a time.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * The player's Fetcher: local files, app assets ("asset:" or /android_asset/ paths) and content
 * URIs are read directly; every other URI goes to the network fetcher given. Failures are
 * unchecked (UncheckedIOException for local reads).
 */
public final class DefaultFetcher implements Fetcher {

    private static final String ASSET_PREFIX = "/android_asset/";

    private final Context context;
    private final Fetcher network;
    /**
     * Set only when the network fetcher serves the current URI; read and close dispatch on it.
     */
    private Fetcher active;
    private InputStream local;
    private String uri;
    /**
     * Bytes left of a bounded request, or LENGTH_UNBOUNDED to read to the end of the stream.
     */
    private long remaining;

    public DefaultFetcher(Context context, Fetcher network) {
        this.context = context;
        this.network = network;
    }

    @Override
    public String getUri() {
        // uri itself is set only by local opens.
        return this.active != null ? this.active.getUri() : this.uri;
    }

    @Override
    public long open(DataSpec dataSpec) {
        Uri target = dataSpec.uri;
        String scheme = target.getScheme();
        boolean file = TextUtils.isEmpty(scheme) || "file".equals(scheme);
        if (!file && !"asset".equals(scheme) && !"content".equals(scheme)) {
            this.active = this.network;
            return this.network.open(dataSpec);
        }
        this.uri = target.toString();
        try {
            String path = target.getPath();
            if ("asset".equals(scheme) || (file && path != null && path.startsWith(ASSET_PREFIX))) {
                String name = path == null ? "" : path;
                name = name.startsWith(ASSET_PREFIX) ? name.substring(ASSET_PREFIX.length())
                        : (name.startsWith("/") ? name.substring(1) : name);
                this.local = this.context.getAssets().open(name);
            } else if (file) {
                this.local = new FileInputStream(path);
            } else {
                this.local = this.context.getContentResolver().openInputStream(target);
                // ContentResolver.openInputStream may return null, and that is turned into an
                // IOException here.
                if (this.local == null) {
                    throw new IOException("cannot open " + target);
                }
            }
            long skip = dataSpec.position;
            // skip may move fewer bytes than asked, so it loops; a zero or negative return is
            // taken as the end of data and fails the open.
            while (skip > 0) {
                long skipped = this.local.skip(skip);
                if (skipped <= 0) {
                    throw new EOFException();
                }
                skip -= skipped;
            }
            if (dataSpec.length != DataSpec.LENGTH_UNBOUNDED) {
                this.remaining = dataSpec.length;
                return this.remaining;
            }
            // Read to the end; only a plain file knows its length up front.
            this.remaining = DataSpec.LENGTH_UNBOUNDED;
            boolean plainFile = file && this.local instanceof FileInputStream;
            // Example: a 1000-byte file opened at position 300 reports 700; a position past the
            // end reports 0.
            return plainFile ? Math.max(0L, new java.io.File(path).length() - dataSpec.position) : DataSpec.LENGTH_UNBOUNDED;
        } catch (IOException e) {
            // Closes a stream that was already open, for instance one whose skip ran out of data.
            closeLocal();
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (this.active != null) {
            return this.active.read(buffer, offset, length);
        }
        // remaining of 0 means a bounded request is used up.
        if (this.local == null || this.remaining == 0) {
            return -1;
        }
        try {
            // Clamped so a bounded read stops at the requested length; the cast cannot overflow
            // because the minimum is at most length.
            int toRead = this.remaining == DataSpec.LENGTH_UNBOUNDED ? length : (int) Math.min(length, this.remaining);
            int n = this.local.read(buffer, offset, toRead);
            // A return of -1 or 0 from the stream leaves remaining as it is.
            if (n > 0 && this.remaining != DataSpec.LENGTH_UNBOUNDED) {
                this.remaining -= n;
            }
            return n;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        if (this.active != null) {
            Fetcher closing = this.active;
            // Cleared before closing so that reads after a later local open go to the local
            // stream.
            this.active = null;
            closing.close();
            return;
        }
        closeLocal();
    }

    private void closeLocal() {
        if (this.local != null) {
            try {
                this.local.close();
            } catch (IOException e) {
                // nothing more to release
            }
            this.local = null;
        }
    }
}
