package jp.quatenex.gallery.android.media;

import android.util.Pair;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.MessageImageType;

/**
 * An image sent in a chat: which chat and message it belongs to, where it is downloaded from
 * (download address, object storage pop and content info) and where its files are kept.
 */
public class ChatImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String chatId;
    public String subject;
    public String sender;
    public String serverMsgId;
    public long localMsgId;
    public long messageId;
    /** Id of the message this item stands for in selections (see MediaSet.getItem). */
    public long key;
    public long createdTime;
    public String downloadUrl;
    public String previewUrl;
    public String obsPop;
    public String obsContentInfoJson;
    public boolean selected;

    public long getCreatedTime() {
        return createdTime;
    }

    private String localId() {
        return String.valueOf(localMsgId != 0L ? localMsgId : messageId);
    }

    private String chat() {
        return chatId != null ? chatId : subject;
    }

    /** The stored file of the wanted variant (may not exist yet). */
    public File getFile(MessageImageType type) {
        String chat = chat();
        if (chat == null) {
            return null;
        }
        return AccessFacade.getProvider().getMessageImageFile(type, chat, localId(), serverMsgId);
    }

    public File getImageFile() {
        return getFile(MessageImageType.MESSAGE_IMAGE);
    }

    public File getThumbnailFile() {
        return getFile(MessageImageType.MESSAGE_IMAGE_THUMB);
    }

    /** The address to download the wanted variant from, with the request headers it needs. */
    public Pair<String, Map<String, String>> getUrlWithHeaders(MessageImageType type) {
        String chat = chat();
        if (chat == null) {
            return null;
        }
        return AccessFacade.getProvider().getMessageImagePath(type, serverMsgId, downloadUrl, obsPop);
    }

    /**
     * The key a download of this image is delivered under (its address) and the file it goes
     * to; null when the image can't be downloaded.
     */
    public Pair<String, Object> getDownloadKey(MessageImageType type) {
        String url = downloadUrl;
        if (url == null || url.length() == 0) {
            Pair<String, Map<String, String>> p = getUrlWithHeaders(type);
            url = p != null ? p.first : null;
        }
        if (url == null || url.length() == 0) {
            return null;
        }
        return new Pair<String, Object>(url, getFile(type));
    }

    private JSONObject contentInfo() {
        if (obsContentInfoJson == null || obsContentInfoJson.length() == 0) {
            return null;
        }
        try {
            return new JSONObject(obsContentInfoJson);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Size of the original image in bytes as the content info tells it; 0 when unknown. */
    public long getOriginalFileSize() {
        JSONObject info = contentInfo();
        return info != null ? info.optLong("size", 0L) : 0L;
    }

    /** The image is no longer kept on the server (expiry time passed or marked expired). */
    public boolean isExpired() {
        JSONObject info = contentInfo();
        if (info == null) {
            return false;
        }
        if (info.optBoolean("expired", false)) {
            return true;
        }
        long expires = info.optLong("expires", 0L);
        return expires > 0L && expires < System.currentTimeMillis();
    }

    /** Only images still on the server can be copied into an album. */
    public boolean isAlbumSelectable() {
        return serverMsgId != null && serverMsgId.length() > 0 && !isExpired();
    }
}
