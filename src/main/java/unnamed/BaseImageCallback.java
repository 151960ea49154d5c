/*
 * Base for image response handlers: every request gets the common headers, a 403 error also
 * fetches the channel access token, and each subclass supplies the cache config.
 */
package unnamed;

import java.io.File;

import org.apache.http.HttpMessage;
import org.apache.http.client.methods.HttpUriRequest;

abstract class BaseImageCallback<T> extends ImageResponseHandler<T> {
    BaseImageCallback() {
        super.verbose = true;
        // createConfig runs during this constructor, before any subclass field is initialised, so
        // implementations must not read their own fields.
        super.gcPolicy = this.createConfig();
    }

    @Override
    public final HttpStatusException handleError(String url, T target, HttpStatusException response, File scratchFile) {
        HttpStatusException result = super.handleError(url, target, response, scratchFile);
        if (403 == response.statusCode)
        {
            KeepSessionManager.getKeepAccess().getChannelAccessToken();
        }

        return result;
    }

    protected abstract CacheSize createConfig();

    @Override
    public final HttpUriRequest prepareRequest(HttpUriRequest request, T target, File scratchFile) {
        HttpHeaderUtils.applyCommonHeaders(request);
        return request;
    }

}
