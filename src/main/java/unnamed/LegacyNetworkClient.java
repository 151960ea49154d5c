/*
 * Sends an HttpRequest2 as a POST over https through ConnectionManager, passing a
 * LegacyResponseHandler that turns the raw result into an HttpResponseData for the caller's
 * HttpCallback. The request body is buffered fully in memory first so its length is known for
 * failure logging. Errors raised before the request is handed off are reported through the same
 * callback rather than thrown.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;


public class LegacyNetworkClient implements HttpClientInterface {
    /**
     * Shared zero-length body, also used by LegacyResponseHandler when a response carries no
     * bytes.
     */
    static final byte[] EMPTY_BODY = new byte[0];
    /**
     * Counts failed responses across all clients; LegacyResponseHandler increments it to sample
     * failure logs.
     */
    static int requestCounter = 0;
    private final ConnectionManager httpClient;

    public LegacyNetworkClient(ConnectionManager httpClient) {
        boolean z;
        if (httpClient != null) {
            z = true;
        } else {
            z = false;
        }
        assert z;
        this.httpClient = httpClient;
    }

    @Override
    public final void post(HttpRequest2 request, HttpCallback callback) {
        assert request != null;
        long bodyLength = 0;
        try {
            AdTypeKeys hostType = AdTypeKeys.fromKey(request.getHostKey());
            // An unknown host key ends the call with an error response before any URL or body work
            // is done.
            if (hostType == null) {
                callback.onResponse(request, new HttpResponseData(request, new IllegalArgumentException("Undefined Host : " + request.getHost())));
                return;
            }
            URL url = new URL("https://" + request.getUrl());
            ProxyType proxyType = ProxyType.HTTP_PROXY;
            Map<String, String> headers = request.getHeaders();
            InputStream body = request.getBodyStream();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            IoUtils.copy(body, byteArrayOutputStream, false);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            if (byteArray != null) {
                bodyLength = (long) byteArray.length;
            }
            ByteBody byteBody;
            if (byteArray != null && bodyLength > 0) {
                byteBody = new ByteBody(byteArray);
                byteBody.setCompressed(Boolean.valueOf(false));
            } else {
                byteBody = new ByteBody(EMPTY_BODY);
            }
            RequestOptions requestOptions = new RequestOptions(true, false);
            this.httpClient.execute(hostType, proxyType, url, "POST", headers, byteBody, requestOptions, new LegacyResponseHandler(this, request, bodyLength, callback));
        } catch (Exception e) {
            callback.onResponse(request, new HttpResponseData(request, e));
        }
    }
}
