/*
 * Builds media download URLs of the form
 * base/service/serviceId/download.nhn?ver=1.0&oid=...&tid=... from either a parameter string or a
 * bare object id. Both public methods are static synchronized, so only one thread at a time uses
 * the shared map and builder; buildUrl is reached only through them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public final class ObsUrlMaker
{
    private static Map<String, String> paramMap;
    private static StringBuilder urlBuilder;
    
    static {
        ObsUrlMaker.paramMap = new HashMap<String, String>();
        ObsUrlMaker.urlBuilder = new StringBuilder(50);
    }
    
    /**
     * For example, "svc=myhome|sid=h|oid=abc" with type "I" yields
     * .../myhome/h/download.nhn?ver=1.0&oid=abc&tid=306x0.rw. A null string or a token without '='
     * throws inside the try, and the method then returns the fixed failure text instead of a URL.
     */
    public static synchronized String makeUrlFromParams(String params, final String mediaType) {
        ObsUrlMaker.paramMap.clear();
        final String failMessage = "MyHomeObsDrawableFacotry_fail_make_url_in_makeUrl().";
        try {
            // params are given as key=value pairs separated by '|'
            final StringTokenizer st = new StringTokenizer(params, "|");
            while (st.hasMoreTokens()) {
                final StringTokenizer st2 = new StringTokenizer(st.nextToken(), "=");
                final String key = st2.nextToken();
                final String value = st2.nextToken();
                // A repeated key keeps its last value, and in "oid=a=b" only "a" is kept.
                ObsUrlMaker.paramMap.put(key, value);
            }
            final String service = ObsUrlMaker.paramMap.get("svc");
            final String serviceId = ObsUrlMaker.paramMap.get("sid");
            final String objectId = ObsUrlMaker.paramMap.get("oid");
            String thumbnailType = null;
            // Type "I" gets 320x260 when sid is "c" and 306x0.rw otherwise, and type "V" gets
            // 306w; all of these comparisons ignore case.
            if ("I".equalsIgnoreCase(mediaType)) {
                if ("c".equalsIgnoreCase(serviceId)) {
                    thumbnailType = "320x260";
                }
                else {
                    thumbnailType = "306x0.rw";
                }
            }
            else if ("V".equalsIgnoreCase(mediaType)) {
                thumbnailType = "306w";
            }
            params = buildUrl(service, serviceId, objectId, thumbnailType);
        }
        catch (Exception ex) {
            params = failMessage;
        }
        return params;
    }
    
    public static synchronized String makeUrl(final String objectId) {
        return buildUrl("myhome", "h", objectId, ImageSize2.IMAGE_152x209.getSuffix());
    }
    
    private static String buildUrl(final String service, final String serviceId, final String objectId, final String thumbnailType) {
        ObsUrlMaker.urlBuilder.setLength(0);
        final StringBuilder sb = ObsUrlMaker.urlBuilder;
        AppEndpoints.getInstance();
        return sb.append(AppEndpoints.getObsUrl()).append('/').append(service).append('/').append(serviceId).append("/download.nhn?ver=1.0&oid=").append(objectId).append("&tid=").append(thumbnailType).toString();
    }
}
