/*
 * Supplies the request hooks for album file downloads, with authentication turned on and the
 * enabled flag turned off at construction. wrapClient registers the download client with
 * RequestLogger under the request key, and onDownloaded unregisters it, so the two calls form a
 * pair per key. prepareRequest stamps the session user agent and two session values as headers on
 * the outgoing request. It then copies every entry of a Map extra as a header, and falls back to
 * the session group id for the Mid header only when no extra supplied one.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import jp.quatenex.line.androig.obs.net.RequestLogger;
import org.apache.http.client.methods.HttpUriRequest;

public final class AlbumFileRequestConfig extends FileResponseHandler<Object>
{
    public AlbumFileRequestConfig()
    {
        this.authRequired = true;
        this.enabled = false;
    }

    @Override
    public final DownloadHttpClient wrapClient(String paramString, DownloadHttpClient paramListener)
    {
        return RequestLogger.register(paramString, paramListener);
    }

    @Override
    public final HttpUriRequest prepareRequest(HttpUriRequest paramHttpUriRequest, Object paramObject, File paramFile)
    {
        paramHttpUriRequest.setHeader("User-Agent", CafeSessionHelper.getUserAgentName());
        paramHttpUriRequest.addHeader("X-Line-ChannelToken", CafeSessionHelper.getHomeText());
        paramHttpUriRequest.addHeader("X-Line-Application", CafeSessionStore.getAccessToken());
        // Extras that are not a Map are ignored. Within a Map, every key and value is cast to
        // String, so a null value throws NullPointerException at toString.
        if ((paramObject instanceof Map))
        {
            Map localMap = (Map)paramObject;
            Iterator localIterator = localMap.keySet().iterator();
            while (localIterator.hasNext())
            {
                String str = (String)localIterator.next();
                paramHttpUriRequest.addHeader(str, ((String)localMap.get(str)).toString());
            }
        }
        // Runs after the extras loop, so a caller-supplied Mid value takes precedence over the
        // session default.
        if (!paramHttpUriRequest.containsHeader("X-Line-Mid"))
            paramHttpUriRequest.addHeader("X-Line-Mid", CafeSessionStore.getGroupId());
        return paramHttpUriRequest;
    }

    @Override
    public final void onDownloaded(String paramString, Object paramObject, File paramFile)
    {
        RequestLogger.unregister(paramString);
    }
}
