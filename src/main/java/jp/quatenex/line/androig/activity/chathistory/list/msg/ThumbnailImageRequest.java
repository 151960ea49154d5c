/*
 * Describes how a transfer thumbnail is fetched: the URL and file key come from the constructor,
 * the generic cache is turned off, and the file location comes from ObsFileLocator.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import java.io.File;

import org.apache.http.client.methods.HttpUriRequest;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.obs.ObsFileLocator;

import unnamed.AppIdentity;
import unnamed.CacheRequest;
import unnamed.ConnectivityUtils;
import unnamed.FileException;

public final class ThumbnailImageRequest extends CacheRequest
{
    final String fileKey;
    final String url;

    public ThumbnailImageRequest(String url, String fileKey)
    {
        this.url = url;
        this.fileKey = fileKey;
    }

    @Override
    public final String getUrl()
    {
        return url;
    }

    @Override
    public final HttpUriRequest addHeaders(final HttpUriRequest method, File file)
    {
        // The extra headers go only on requests ConnectivityUtils treats as LINE server requests; the
        // rest get just the base headers.
        if (ConnectivityUtils.isLineServerRequest(method))
        {
            // The access token and application identity headers are added before the base headers
            // from super.addHeaders.
            method.addHeader("X-Line-Access", AccessFacade.getAccessToken());
            method.addHeader("X-Line-Application", AppIdentity.getValue());
        }
        return super.addHeaders(method, file);
    }

    @Override
    public final boolean isCacheEnabled()
    {
        return false;
    }

    @Override
    public final File getCacheFile()
    {
        File file;
        try
        {
            file = ObsFileLocator.getCacheDirectory();
        }
        catch (RuntimeException e)
        {
            file = super.getCacheFile();
        }
        return file;
    }

    @Override
    public final String getThumbnailPath()
    {
        // The thumbnail path is built from the file key with the .thumb suffix.
        return ObsFileLocator.buildPath(fileKey, ".thumb");
    }
}
