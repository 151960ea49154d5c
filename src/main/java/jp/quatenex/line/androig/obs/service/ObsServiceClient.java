package jp.quatenex.line.androig.obs.service;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the addresses of the file store's (OBS) streaming calls: the call path, the service and
 * the object key on the configured server (or the object's own server), and the URL token that
 * lets a shared object be read.
 */
public final class ObsServiceClient {

    private ObsServiceClient() {
    }

    /** {server}/{path}/{service}/{objectKey}; a null server means the configured one. */
    public static String requestRts(String path, String service, String objectKey, String server) {
        StringBuilder sb = new StringBuilder(trim(server != null && server.length() > 0 ? server : ObsUrlBuilder.server()));
        appendSegment(sb, path);
        appendSegment(sb, service);
        appendSegment(sb, objectKey);
        return sb.toString();
    }

    /** Adds the URL token as the "tid" query parameter; without one the URL is returned as is. */
    public static String applyToken(String url, String token) {
        if (url == null || token == null || token.length() == 0) {
            return url;
        }
        String encoded;
        try {
            encoded = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encoded = token;
        }
        return url + (url.indexOf('?') >= 0 ? '&' : '?') + "tid=" + encoded;
    }

    private static void appendSegment(StringBuilder sb, String segment) {
        if (segment == null || segment.length() == 0) {
            return;
        }
        String s = segment;
        while (s.startsWith("/")) {
            s = s.substring(1);
        }
        sb.append('/').append(trim(s));
    }

    private static String trim(String url) {
        String s = url == null ? "" : url;
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
