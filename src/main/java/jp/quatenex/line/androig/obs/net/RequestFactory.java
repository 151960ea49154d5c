/*
 * Picks the transport for a URL from the app's transport settings and the host's configured type,
 * then builds the matching ObsConnection. selectType decides the type, and createRequest creates
 * the connection and passes it the URL.
 */
package jp.quatenex.line.androig.obs.net;

import java.net.MalformedURLException;
import java.net.URL;

import unnamed.AdTypeKeys;
import unnamed.AppConfigHolder;
import unnamed.TransportSettings;

public final class RequestFactory {
    /**
     * When set, it overrides every selection whose requested type differs from it.
     */
    public static ConnectionType defaultType;

    public static ConnectionType selectType(String url, ConnectionType type, ConnectionType fallback, ObjectType objectType) {
        // A requested AsLEGY skips the settings checks and goes straight to the fallback.
        if (defaultType == null || defaultType == type) {
            if (type != ConnectionType.AsLEGY) {
                boolean useLegacy = false;
                if (ConnectionType.AsLEGY == ConnectionType.AsLEGY) {
                    TransportSettings settings = AppConfigHolder.getInstance().settings;
                    if (settings.legyForObs || settings.legyForCdnObs || settings.legyForCdnSticker
                            || settings.legyForCdnProfile || settings.legyForCdn || settings.legyForCdnShop) {
                        // Video, file and audio objects are excluded; a null object type counts as
                        // eligible.
                        if (objectType != null) {
                            // video, file and audio objects never go over LEGY
                            switch (objectType) {
                                case OBJECTTYPE_VIDEO:
                                case OBJECTTYPE_FILE:
                                case OBJECTTYPE_AUDIO:
                                    break;
                                default:
                                    useLegacy = true;
                                    break;
                            }
                        } else {
                            useLegacy = true;
                        }
                    }
                } else {
                    useLegacy = true;
                }
                if (useLegacy) {
                    try {
                        URL parsedUrl = new URL(url);
                        AdTypeKeys adType = AppConfigHolder.getInstance().getHostType(parsedUrl.getHost());
                        TransportSettings config = AppConfigHolder.getInstance().settings;
                        // For example, with legyForCdnSticker on and a host configured as
                        // CDN_STICKER, an image request is sent over LEGY.
                        if ((config.legyForObs && adType == AdTypeKeys.OBS) ||
                            (config.legyForCdnObs && adType == AdTypeKeys.CDN_OBS) ||
                            (config.legyForCdnSticker && adType == AdTypeKeys.CDN_STICKER) ||
                            (config.legyForCdnProfile && adType == AdTypeKeys.CDN_PROFILE) ||
                            (config.legyForCdnShop && adType == AdTypeKeys.CDN_SHOP)) {
                            return ConnectionType.AsLEGY;
                        }
                        // Failing a host-type match, any host known as a CDN host qualifies when
                        // legyForCdn is on.
                        AdTypeKeys host = AppConfigHolder.getInstance().getCdnHostType(parsedUrl.getHost());
                        if (config.legyForCdn && host != null) {
                            return ConnectionType.AsLEGY;
                        }
                    } catch (MalformedURLException e) {
                    }
                }
            }
            // A URL that does not parse falls through to here, as does any host that matches no
            // enabled setting.
            if (fallback == null) {
                return ConnectionType.HttpURLConnection;
            }
            return fallback;
        }
        return defaultType;
    }

    public static ObsConnection createRequest(String url, boolean secure, ConnectionType type) {
        ObsConnection request;
        switch (type) {
            case HttpURLConnection:
                request = new UrlHttpConnection();
                break;
            case HttpSocket:
                request = new SocketHttpConnection();
                break;
            case AsLEGY:
                request = new ObsRequest();
                break;
            default:
                // Only the three known types are accepted; a null type makes the enum switch throw
                // NullPointerException before this line.
                throw new AssertionError("Invalid requestType: " + type);
        }
        request.setOption(url, secure);
        return request;
    }
}
