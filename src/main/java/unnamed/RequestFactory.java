package unnamed;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.ObsContentType;
import jp.quatenex.line.androig.ThumbnailType;
import jp.quatenex.line.androig.common.access.AccessLevel;

/**
 * Builds the file store (OBS) URLs of chat media. A message's object lives under
 * OBS/talk/m/<object id>; its preview image under the same path plus "/preview", and a video's
 * playable rendition plus "/transcoded". Uploads go to OBS/talk/<service>/upload.nhn; an
 * account's profile picture to OBS/upload/talk/p/<account id>.
 */
public final class RequestFactory {

    private static final String TALK_MESSAGE = "/talk/m/";

    private RequestFactory() {
    }

    /** The variant's path suffix: thumbnails are the preview, a full video its transcoded form. */
    private static String suffixOf(MediaVariant variant, boolean video) {
        if (variant == MediaVariant.THUMBNAIL) {
            return ObsContentType.THUMBNAIL.getPathSuffix();
        }
        if (video && (variant == MediaVariant.FULL || variant == MediaVariant.VIDEO_TRANSCODED)) {
            return "/transcoded";
        }
        return "";
    }

    /** The URL of a message's object (its id, or the chat reference for it) in the variant. */
    public static String buildUrl(String objectId, MediaVariant variant, boolean video) {
        return AppEndpoints.getObsUrl() + TALK_MESSAGE + objectId + suffixOf(variant, video);
    }

    /** Same as buildUrl, for a message id. */
    public static String buildThumbnailUrl(String messageId, MediaVariant variant, boolean video) {
        return buildUrl(messageId, variant, video);
    }

    /** The download URL of an object given by its path or id. */
    public static String buildDownloadRequest(String objectPath, MediaVariant variant, boolean video) {
        if (objectPath != null && (objectPath.startsWith("http://") || objectPath.startsWith("https://"))) {
            return objectPath + suffixOf(variant, video);
        }
        return buildUrl(objectPath, variant, video);
    }

    /** The download URL of a stored file by its key; the original or its preview. */
    public static String createDownloadUrl(String fileKey, ObsContentType contentType, boolean video) {
        String suffix = contentType != null ? contentType.getPathSuffix() : "";
        if (video && contentType == ObsContentType.ORIGINAL) {
            suffix = "/transcoded";
        }
        return AppEndpoints.getObsUrl() + TALK_MESSAGE + fileKey + suffix;
    }

    /** The upload URL of the service ("s" files, "uv" images...) for the object id. */
    public static String buildUrl(String service, String objectId) {
        return AppEndpoints.getObsUrl() + "/talk/" + service + "/upload.nhn?oid=" + objectId;
    }

    /**
     * The upload address of an account's profile picture, the store's object "p/<account id>"
     * (read back as "/os/p/<account id>"), with an optional query. Full access goes over HTTPS
     * whenever secure connections are in use.
     */
    public static String createUrl(String accountId, String query, AccessLevel level) {
        return withQuery(AppEndpoints.getObsUrl() + "/upload/talk/p/" + accountId, query, level);
    }

    /** The endpoint of a store method of chat media ("upload.nhn", "copy.nhn"...), as createUrl. */
    public static String createMethodUrl(String method, String query, AccessLevel level) {
        return withQuery(AppEndpoints.getObsUrl() + "/talk/m/" + method, query, level);
    }

    private static String withQuery(String url, String query, AccessLevel level) {
        if (query != null && query.length() > 0) {
            url = url + "?" + query;
        }
        if (level == AccessLevel.FULL && ConnectivityUtils.useSecureConnection() && url.startsWith("http://")) {
            url = "https://" + url.substring("http://".length());
        }
        return url;
    }

    /**
     * The store address of a profile image: "OBS/os/p/<owner>[/<name>]" plus the size suffix
     * (registration uploads the picture there).
     */
    public static String buildImagePath(String owner, String name, ThumbnailType type) {
        StringBuilder sb = new StringBuilder(AppEndpoints.getObsUrl()).append("/os/p/").append(owner);
        if (name != null && name.length() > 0) {
            sb.append('/').append(name);
        }
        if (type != null && type != ThumbnailType.FULL) {
            // every thumbnail size is stored under ".thumb"
            sb.append(".thumb");
        }
        return sb.toString();
    }
}
