/*
 * Describes one post-notification thumbnail download for ImageLoader. getUrl picks the
 * object-storage URL builder by board type, and decorateRequest adds an access token and
 * per-service headers before the base decoration runs. The cache methods keep the file only on
 * disk, in a thumbnail directory for objectId under a name built from messageId.
 * PostNotificationItem passes the room's chat id as objectId and the row's server message id as
 * chatId.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import java.io.File;

import org.apache.http.client.methods.HttpUriRequest;

import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.ServiceType;
import jp.quatenex.line.androig.model.PostTypeMessageInfo;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.linealbum.android.obs.AlbumObsUrlMaker;

import unnamed.ChannelTokenManager;
import unnamed.ConnectivityUtils;
import unnamed.GroupBoardHttpDownload;
import unnamed.ImageSize2;
import unnamed.MovieException;
import unnamed.MyHomeHelper;
import unnamed.ObsUrlMaker;
import unnamed.SkinResource;

public final class ThumbnailRequest extends SkinResource
{
    public final String objectId;
    public final String chatId;
    public final long messageId;
    public final PostTypeMessageInfo message;

    public ThumbnailRequest(String objectId, String chatId, long messageId, PostTypeMessageInfo message) {
        this.objectId = objectId;
        this.chatId = chatId;
        this.messageId = messageId;
        this.message = message;
    }

    @Override
	public final String getUrl() {
    	String bucketcd = null;
    	
        // Each of the four board types has its own URL scheme; any other type returns null.
        switch (this.message.type) {
            case GROUPBOARD_TYPE:
            case NOTE_TYPE:
                bucketcd = ObsUrlMaker.makeUrl(this.message.ownerMid);
                break;
            case ALBUM_TYPE:
                bucketcd = AlbumObsUrlMaker.makeThumbnailUrl(this.message.ownerMid, ImageSize2.IMAGE_152x209);
                break;
            case MYHOME_TYPE:
                bucketcd = ObsUrlMaker.makeUrlFromParams(this.message.ownerMid, this.message.verification);
                break;
        }
        return bucketcd;
    }

    @Override
	public final HttpUriRequest decorateRequest(final HttpUriRequest httpUriRequest, final File file) {
        // Headers are added only when ConnectivityUtils accepts the request; otherwise it goes to
        // the base decoration unchanged.
        if (ConnectivityUtils.isSupportedRequest(httpUriRequest)) {
            httpUriRequest.addHeader("X-Line-Access", AccessFacade.getAccessToken());
            // Note and group boards both use the NOTE channel token and send the message text as
            // X-Line-Cafe, but send objectId as X-Line-Mid and X-Line-Group respectively. Albums
            // use the ALBUM token and X-Line-Album. Home entries send the encoded home port and
            // the user's mid and add no User-Agent.
            switch (this.message.type) {
                case NOTE_TYPE: {
                    httpUriRequest.addHeader("X-Line-ChannelToken", ChannelTokenManager.getInstance().getToken(ServiceType.NOTE.getIdForBuild(FeatureFlags.phase)));
                    httpUriRequest.addHeader("X-Line-Mid", this.objectId);
                    httpUriRequest.addHeader("X-Line-Cafe", this.message.message);
                    httpUriRequest.addHeader("User-Agent", GroupBoardHttpDownload.getUserAgentName());
                    break;
                }
                case ALBUM_TYPE: {
                    httpUriRequest.addHeader("X-Line-ChannelToken", ChannelTokenManager.getInstance().getToken(ServiceType.ALBUM.getIdForBuild(FeatureFlags.phase)));
                    httpUriRequest.addHeader("X-Line-Mid", this.objectId);
                    httpUriRequest.addHeader("X-Line-Album", this.message.message);
                    httpUriRequest.addHeader("User-Agent", GroupBoardHttpDownload.getUserAgentName());
                    break;
                }
                case MYHOME_TYPE: {
                    httpUriRequest.addHeader("X-Line-ChannelToken", MyHomeHelper.getEncodedHomePort());
                    httpUriRequest.addHeader("X-Line-Application", AccessFacade.getUserMid());
                    break;
                }
                case GROUPBOARD_TYPE: {
                    httpUriRequest.addHeader("X-Line-ChannelToken", ChannelTokenManager.getInstance().getToken(ServiceType.NOTE.getIdForBuild(FeatureFlags.phase)));
                    httpUriRequest.addHeader("X-Line-Group", this.objectId);
                    httpUriRequest.addHeader("X-Line-Cafe", this.message.message);
                    httpUriRequest.addHeader("User-Agent", GroupBoardHttpDownload.getUserAgentName());
                    break;
                }
            }
        }
        // The base decoration runs for every request, whether or not headers were added here.
        return super.decorateRequest(httpUriRequest, file);
    }

    @Override
	public final boolean useMemoryCache() {
        return false;
    }

    @Override
	public final File getCacheDirectory() {
        try {
            return ObsFileLocator.getThumbnailDirectory(this.objectId);
        }
        catch (MovieException ex) {
            return super.getCacheDirectory();
        }
    }

    @Override
	public final String getCacheFileName() {
        return ObsFileLocator.makeFileName(String.valueOf(this.messageId), ".thumb");
    }

}
