/*
 * Resolves a video or audio object to an RTS result on a background thread and wraps the outcome
 * in a MediaResponse that refers back to this task. Only the first request is read. It picks an
 * object type, builds OBS parameters with the object id and device language, and gets an RTS URL
 * for the service and key. It then applies the URL token, builds headers and fetches the result.
 * Any failure is stored in the response's error field instead of being thrown.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.access.ServiceType;
import jp.quatenex.line.androig.obs.net.OBSApiCalls;
import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.net.ObsHeaders;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.line.androig.obs.service.ObsServiceClient;
import jp.quatenex.line.androig.obs.service.ObsUrls;

import unnamed.ChannelTokenManager;
import unnamed.ContentType;
import unnamed.NeloLogger;
import unnamed.StringUtils;

/**
 * Requests the RTS URL for a video or audio object in the background.
 */
public class BackgroundTask extends AsyncTask<ResolveRequest, Void, MediaResponse> {
    /**
     * Decides whether a home-service channel token is fetched for the request headers.
     */
    private final MediaOrigin origin;

    public BackgroundTask(final MediaOrigin origin) {
        this.origin = origin;
    }

    @Override
    protected MediaResponse doInBackground(final ResolveRequest... requests) {
        return resolve(requests);
    }

    private MediaResponse resolve(final ResolveRequest... requests) {
        MediaResponse response = null;
        String rtsUrl0 = null;
        // With an empty argument array no response is built and null is returned, so whoever
        // receives the result must handle null.
        if (requests.length > 0) {
            response = new MediaResponse(this);
            response.result = null;
            response.error = null;
            String token = null;
            // Only the MYHOME and CAFE origins get a token; for every other origin, null is passed
            // to buildHeaders.
            if (origin == MediaOrigin.MYHOME || origin == MediaOrigin.CAFE) {
                token = ChannelTokenManager.getInstance().getTokenForType(ServiceType.HOME);
            }
            final ContentType contentType = ContentType.fromString(requests[0].contentType);
            final ObjectType objectType;
            // Any content type other than VIDEO or AUDIO falls back to the image object type.
            switch (contentType) {
                case VIDEO:
                    objectType = ObjectType.OBJECTTYPE_VIDEO;
                    break;
                case AUDIO:
                    objectType = ObjectType.OBJECTTYPE_AUDIO;
                    break;
                default:
                    objectType = ObjectType.OBJECTTYPE_IMAGE;
                    break;
            }
            // Language code of the app's current locale, for example "ja", which is sent as the
            // lang parameter.
            final String lang = ApplicationHolder.getApplication().getApplicationContext().getResources().getConfiguration().locale.getLanguage();
            final OBSRequestParamsBuilder params = new OBSRequestParamsBuilder().withOid(requests[0].objectId).withType(objectType).withLang(lang);
            try {
                rtsUrl0 = ObsServiceClient.requestRts(ObsUrls.RTS_URL, requests[0].serviceName, requests[0].objectKey, null);
                rtsUrl0 = ObsServiceClient.applyToken(rtsUrl0, requests[0].urlToken);
                Map<String, String> extraHeaders = ObsHeaders.buildHeaders(token, false);
                // The header map from buildHeaders may be null, so one is created only when a post
                // id has to be added.
                if (StringUtils.isNotEmpty(requests[0].postId)) {
                    if (extraHeaders == null) {
                        extraHeaders = new HashMap<>();
                    }
                    extraHeaders.put("x-tl-post", requests[0].postId);
                }
                response.result = OBSApiCalls.getRtsResult(rtsUrl0, params, extraHeaders);
            } catch (final IOException e) {
                // I/O failures are stored without logging.
                response.error = e;
            } catch (final Exception e) {
                // The URL is the one built so far, which is still null if requestRts itself threw.
                final String errMsg = String.format("NELO Report > crash in okhttp, url=%s", rtsUrl0);
                NeloLogger.logWarning(e, "RequestRTSUrl", errMsg, "RequestRTSUrl.doInBackground");
                response.error = e;
            }
        }
        return response;
    }
}
