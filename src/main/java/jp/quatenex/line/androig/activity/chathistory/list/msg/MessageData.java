/*
 * Describes one message's thumbnail image for the image loader: which URL to fetch, where to cache
 * the file, when loading may start and how to draw the result. Its overrides of SkinResource hooks
 * follow the loading order. shouldLoad gates the load, getImageUrl and prepareRequest shape the
 * request, and getCacheFile and getCacheKey name the stored file. onStart, onDownloaded and
 * onError then report to StatisticsReporter. equals and hashCode rest on key, messageId and
 * chatId, with equals also comparing sendStatus.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import org.apache.http.client.methods.HttpUriRequest;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.obs.service.ObsServiceHelper;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.BitmapResultHolder;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import unnamed.AppIdentity;
import unnamed.BitmapHelper;
import unnamed.ChatBo;
import unnamed.ChatIdUtils;
import unnamed.ConnectivityUtils;
import unnamed.ContentType;
import unnamed.ErrorLogger;
import unnamed.ImageSize3;
import unnamed.MediaType;
import unnamed.MovieException;
import unnamed.RequestFactory;
import unnamed.ResourceDrawable;
import unnamed.SendStatus;
import unnamed.SkinResource;
import unnamed.StatisticsReporter;
import unnamed.StringUtils;

public final class MessageData extends SkinResource
{
    /**
     * Passed to ObsFileLocator to find the cache file; hasKey tests it for null.
     */
    public final String key;
    public final String chatId;
    public final Long messageId;
    public final boolean isLocal;
    public final ContentType contentType;
    /**
     * When this has text, getImageUrl returns it as is and skips URL building.
     */
    public final String cachedUrl;
    public final String title;
    public final SendStatus sendStatus;
    /**
     * Passed to ObsServiceHelper when a URL is built for a message that is not local.
     */
    public final String suffix;

    public final String previewUrl;
    /**
     * When null, onDownloaded measures the downloaded file and stores a thumbnail size through
     * ChatBo.
     */
    public final ImageSize3 loadResult;
    /** The server's id of the message, under which the file store keeps its image. */
    public final String serverId;

    public MessageData(String key, String chatId, Long messageId, boolean isLocal, ContentType contentType, String url, String title, SendStatus sendStatus, String suffix)
    {
        // The public form leaves previewUrl, loadResult and serverId null, so thumbnails are
        // measured on download and built URLs come from messageId.
        this(key, chatId, messageId, isLocal, contentType, url, title, sendStatus, null, null, suffix, null);
    }

    MessageData(String key, String chatId, Long messageId, boolean isLocal, ContentType contentType, String url, String title, SendStatus sendStatus, String previewUrl, ImageSize3 loadResult, String suffix, String serverId)
    {
        this.key = key;
        this.chatId = chatId;
        this.messageId = messageId;
        this.isLocal = isLocal;
        this.contentType = contentType;
        this.cachedUrl = url;
        this.title = title;
        this.sendStatus = sendStatus;
        this.previewUrl = previewUrl;
        this.loadResult = loadResult;
        this.suffix = suffix;
        this.serverId = serverId;
    }

    final boolean hasKey()
    {
        return this.key != null;
    }

    @Override
    public final String getImageUrl()
    {
        String result = null;

        // A cachedUrl with text is returned unchanged. Otherwise the URL is built from the
        // message's server id, and messageId must be non-null whenever that is empty.
        if (!StringUtils.hasText(this.cachedUrl))
        {
            String chatReference = (!StringUtils.isEmpty(this.serverId)) ? this.serverId : ChatIdUtils.toChatId(this.messageId.longValue());
            // The variant is always THUMBNAIL, and the last flag is true only for VIDEO content.
            result = RequestFactory.buildUrl(chatReference, MediaVariant.THUMBNAIL, this.contentType == ContentType.VIDEO);

            if (!this.isLocal)
            {
                // Only messages that are not local get the suffix applied through
                // ObsServiceHelper; every built URL is then normalized.
                result = ObsServiceHelper.buildUrl(result, this.suffix);
            }

            result = ConnectivityUtils.normalizeUrl(result);
        } else {
            result = this.cachedUrl;
        }
            
        return result;
    }

    @Override
    public final void loadImage(ImageLoadRequest request, ImageView view, BitmapFactory.Options decodeOption, ImageLoadListener option)
    {
        // Always throws, so loading must go through
        // MessageThumbnailDrawableFactory.setMessageImage() instead.
        throw new RuntimeException("Wrong request. Use MessageThumbnailDrawableFactory.setMessageImage().");
    }

    @Override
    public final HttpUriRequest prepareRequest(HttpUriRequest request, File targetFile)
    {
        // Only network requests are checked and given headers; other requests go straight to the
        // superclass.
        if (ConnectivityUtils.isNetworkRequest(request))
        {
            // A local message with an empty chatId gets null back, so no network request is made
            // for it; any other message gets the access token and application headers.
            if ((!this.isLocal) || (!StringUtils.isEmpty(this.chatId)))
            {
                request.addHeader("X-Line-Access", AccessFacade.getAccessToken());
                request.addHeader("X-Line-Application", AppIdentity.getHeaderValue());
            } else {
                return null;
            }
        }

        return super.prepareRequest(request, targetFile);
    }

    @Override
    public final boolean isCacheable()
    {
        return false;
    }

    @Override
    public final File getCacheFile()
    {
        File result = null;
        try
        {
            // Prefers the file ObsFileLocator keeps under key; a MovieException falls back to the
            // superclass's cache file.
            result = ObsFileLocator.getFile(this.key);
        } catch (MovieException e)
        {
            result = super.getCacheFile();
        }

        return result;
    }

    @Override
    public final String getCacheKey()
    {
        // String.valueOf turns a null messageId into "null", so all such items share one cache
        // key.
        return ObsFileLocator.buildName(String.valueOf(this.messageId), ".thumb");
    }

    @Override
    public final void onStart(String key, File targetFile)
    {
        // The start is reported to statistics before the superclass handles it.
        StatisticsReporter.getInstance().reportStart(key);
        super.onStart(key, targetFile);
    }

    @Override
    public final void onDownloaded(String key, File targetFile)
    {
        if(this.loadResult == null) {
            // The raw decoded size is replaced by calculateThumbnailSize's result before it is
            // saved; this step is skipped when loadResult was supplied.
            ImageSize3 imageSize = BitmapHelper.decodeSizeFromFile(targetFile.getAbsolutePath());
            imageSize = BitmapHelper.calculateThumbnailSize(imageSize.width, imageSize.height);
            new ChatBo().updateMessageCounts(this.messageId, imageSize.width, imageSize.height);
        }
        // Success is reported with the file's length in bytes, then the superclass finishes the
        // download.
        StatisticsReporter.getInstance().reportSuccess(MediaType.IMAGE, key, targetFile.length());
        super.onDownloaded(key, targetFile);
    }

    @Override
    public final void onError(String key, Object callbackParam, IOException exception)
    {
        // A null exception is replaced by one whose message is "url:<key>, org:null", so
        // reportError always receives an exception; a non-null one is logged first, with its own
        // message appended after "org:".
        if (exception == null)
        {
            exception = new IOException(new StringBuilder(128).append("url:").append(key).append(", org:null").toString());
        }
        else
        {
            ErrorLogger.log(exception, new StringBuilder(128).append("url:").append(key).append(", org:").append(exception.getMessage()).toString());
        }

        StatisticsReporter.getInstance().reportError(MediaType.IMAGE, key, exception);
    }

    @Override
    public final boolean shouldLoad(String key)
    {
        // A local message is loaded only once its upload is done
        if (this.isLocal)
        {
            // A null sendStatus also fails this test, so such a local item never loads.
            if ((sendStatus != SendStatus.COMPLETE_UPLOAD) && (sendStatus != SendStatus.SENT) && (sendStatus != SendStatus.RECEIVED)) {
                return false;
            }
        }

        return super.shouldLoad(key);
    }

    @Override
    public final ImageLoadResult createDrawable(Context context, BitmapResultHolder resolver, ImageLoadListener option)
    {
        // Only EXTIMAGE content uses the superclass's drawable; every other type gets a
        // ResourceDrawable over the same resolver.
        return (contentType == ContentType.EXTIMAGE) ? super.createDrawable(context, resolver, option) : new ResourceDrawable(context.getResources(), resolver, option);
    }

    @Override
    public final int hashCode()
    {
        // Uses key, messageId and chatId only. equals also compares sendStatus, so equal objects
        // still share a hash, while items differing only in status collide.
        int result = 1;
        result = 31 * result + (this.key == null ? 0 : this.key.hashCode());
        result = 31 * result + (this.messageId == null ? 0 : this.messageId.hashCode());
        return 31 * result + (this.chatId == null ? 0 : this.chatId.hashCode());
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MessageData other = (MessageData)obj;
        // Each field is compared null-safely: two nulls match, but a null never matches a value.
        if (this.key == null)
        {
            if (other.key != null)
                return false;
        }
        else if (!this.key.equals(other.key))
            return false;

        if (this.messageId == null)
        {
            if (other.messageId != null)
                return false;
        }
        else if (!this.messageId.equals(other.messageId))
            return false;

        if (this.chatId == null)
        {
            if (other.chatId != null)
                return false;
        }
        else if (!this.chatId.equals(other.chatId))
            return false;

        // sendStatus takes part in equality, so the same message before and after upload counts as
        // a different item.
        if (this.sendStatus == null)
        {
            if (other.sendStatus != null)
                return false;
        }
        else if (!this.sendStatus.equals(other.sendStatus))
            return false;

        return true;
    }
}
