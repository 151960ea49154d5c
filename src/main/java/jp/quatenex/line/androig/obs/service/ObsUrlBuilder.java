package jp.quatenex.line.androig.obs.service;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.ServerType;

/**
 * Builds the file store (OBS) URLs. Objects live under a service ("talk") and a prefix naming
 * their kind ("m" message media, "p" profile, ...):
 * <ul>
 * <li>download: {server}/r/{service}/{prefix}/{objectId}, its preview with "/preview";</li>
 * <li>upload: {server}/upload/{service}/{prefix}/{objectId};</li>
 * <li>other calls: {server}/{api path}/{service}/{prefix}.</li>
 * </ul>
 * The server is the configured OBS server; some objects name their own ("pop") server.
 */
public final class ObsUrlBuilder {

    static final String DEFAULT_SERVICE = "talk";

    static final String MESSAGE_PREFIX = "m";

    private ObsUrlBuilder() {
    }

    /** The configured OBS server, without a trailing slash. */
    static String server() {
        return trimSlash(AccessFacade.getServerUrl(ServerType.OBS_SERVER));
    }

    private static String trimSlash(String url) {
        if (url == null) {
            return "";
        }
        String trimmed = url;
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed;
    }

    private static String join(String base, String... parts) {
        StringBuilder sb = new StringBuilder(trimSlash(base));
        for (String part : parts) {
            if (part == null || part.length() == 0) {
                continue;
            }
            String p = part;
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            sb.append('/').append(trimSlash(p));
        }
        return sb.toString();
    }

    /** An object id as a URL path segment. */
    public static String encodeObjectId(String objectId) {
        if (objectId == null) {
            return "";
        }
        try {
            return URLEncoder.encode(objectId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return objectId;
        }
    }

    /** Download or upload address of a kind (prefix) of objects of a service. */
    public static String build(ObsOperation operation, String service, String prefix) {
        return build(operation, service, prefix, null);
    }

    /** Same, for one object of that kind. */
    public static String build(ObsOperation operation, String service, String prefix, String objectId) {
        String root = operation == ObsOperation.UPLOAD ? "upload" : "r";
        return join(server(), root, service, prefix, objectId);
    }

    /** Address of an API call for a service and object kind. */
    public static String build(ObsApiType api, String service, String prefix) {
        return join(server(), api.path, service, prefix);
    }

    /** Same, on the object's own server when it names one. */
    public static String buildUrl(ObsApiType api, String service, String prefix, String popServer) {
        String base = popServer != null && popServer.length() > 0 ? popServer : server();
        return join(base, api.path, service, prefix);
    }

    /** host + path + id + suffix, e.g. a group's profile object. */
    public static String buildUrl(String objectId, String host, String path, String suffix) {
        String url = join(host != null ? host : server(), path, encodeObjectId(objectId));
        return suffix != null ? url + suffix : url;
    }

    /** Original of a message's media on a server. */
    public static String buildBaseUrl(String server, String objectId) {
        return join(server != null ? server : server(), "r", DEFAULT_SERVICE, MESSAGE_PREFIX, encodeObjectId(objectId));
    }

    /** A message image, or its preview (thumbnail). */
    public static String buildImageUrl(String server, String objectId, boolean preview) {
        String url = buildBaseUrl(server, objectId);
        return preview ? url + "/preview" : url;
    }

    /** Download address of a message object; the content type names its kind ("m" when empty). */
    public static String buildDownloadUrl(String encodedObjectId, String contentType) {
        String prefix = contentType != null && contentType.length() > 0 ? contentType : MESSAGE_PREFIX;
        return join(server(), "r", DEFAULT_SERVICE, prefix, encodedObjectId);
    }

    /** Adds the access signature as the "sig" query parameter; none leaves the URL as is. */
    public static String appendSignature(String url, String signature) {
        if (url == null || signature == null || signature.length() == 0) {
            return url;
        }
        String encoded;
        try {
            encoded = URLEncoder.encode(signature, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encoded = signature;
        }
        return url + (url.indexOf('?') >= 0 ? '&' : '?') + "sig=" + encoded;
    }
}
