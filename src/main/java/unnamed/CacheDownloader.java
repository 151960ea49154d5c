/*
 * Binds AbstractFileDownloader's hooks to a CacheOption, so header handling, request changes,
 * error handling and failure reports come from the option; option.verbose is passed as the resume
 * flag.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpUriRequest;

public final class CacheDownloader<P> extends AbstractFileDownloader<P> {
    private final CacheOption<P, ?> option;

    public CacheDownloader(String url, P param, DownloadOptions listener, CacheOption<P, ?> option) {
        super(url, param, listener, option.verbose);
        this.option = option;
    }

    @Override
    protected final void onHeaders(Header[] headers) {
        this.option.onHeaders(headers);
    }

    @Override
    protected final HttpStatusException handleError(HttpStatusException ex, File file) {
        return this.option.handleError(this.getUrl(), this.getParam(), ex, file);
    }

    @Override
    protected final HttpUriRequest prepareRequest(HttpUriRequest request, P param, File file) {
        return this.option.prepareRequest(request, param, file);
    }

    @Override
    protected final void onFailure(IOException ex) {
        this.option.onFailure(this.getUrl(), this.getParam(), ex);
    }

    @Override
    protected final void onStart(File file) {
        // onStart runs once the output file is opened and before the body is written, so
        // onDownloaded fires at that point, not after completion.
        this.option.onDownloaded(this.getUrl(), this.getParam(), file);
    }
}
