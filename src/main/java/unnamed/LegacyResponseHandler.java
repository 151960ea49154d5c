/*
 * Receives the ConnectionManager result for one POST, copies the body into memory and builds an
 * HttpResponseData that is passed to the callback. Unsuccessful responses are sampled into a
 * warning log holding the request's url, headers, post params and the body length
 * LegacyNetworkClient measured.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Map;

final class LegacyResponseHandler implements HeaderCallbackApi {
    final LegacyNetworkClient client;
    final HttpRequest2 request;
    final HttpCallback callback;
    final long bodyLength;

    LegacyResponseHandler(LegacyNetworkClient client, HttpRequest2 request, long bodyLength, HttpCallback callback) {
        this.client = client;
        this.request = request;
        this.bodyLength = bodyLength;
        this.callback = callback;
    }

    @Override
    public final void onResponse(HttpConnection connection, HttpResult result) {
        HttpResponseData response;
        int responseCode = result.getStatusCode();
        Map<String, String> responseHeaders = result.getHeaders();
        byte[] body = LegacyNetworkClient.EMPTY_BODY;
        ByteSource source = result.getBody();
        if (source != null) {
            // The body is read only when its length is positive; otherwise the shared empty array
            // is used, so the stream is never built on null.
            int length = source.getLength();
            if (length > 0) {
                byte[] bArr = new byte[length];
                source.readFully(bArr);
                body = bArr;
            }
        }
        ByteArrayInputStream data = new ByteArrayInputStream(body);
        try {
            response = new HttpResponseData(this.request, responseCode, responseHeaders, data);
            if (!response.isSuccessful()) {
                // Only every 100th failure is reported
                if (LegacyNetworkClient.requestCounter++ % 100 == 0) {
                    Map<String, String> headers = this.request.getHeaders();
                    Map<String, String> postParams = this.request.getPostParams();
                    String url = this.request.getUrl();
                    Exception exception = new Exception("" + this.request.getUrl());
                    StringBuilder stringBuilder = new StringBuilder()
                            .append("request.url=")
                            .append(url == null ? "" : url)
                            .append(" header=")
                            .append(headers != null ? (Object) headers : "")
                            .append(" postParam=")
                            .append(postParams != null ? (Object) postParams : "")
                            .append(" bodyLength=")
                            .append(this.bodyLength);
                    Map failureHeaders = response.getHeaders();
                    if (failureHeaders != null) {
                        // The warning is written only when the response has headers.
                        NeloLogger.logWarning(exception, "ADError:fail", stringBuilder.toString() + " reponse.code=" + responseCode + " response.header=" + failureHeaders, "NetworkLegyClient::post");
                    }
                }
            }
        } catch (Exception e) {
            // If building the response or logging throws, the callback still receives an error
            // response in place of the status result.
            response = new HttpResponseData(this.request, e);
        }
        this.callback.onResponse(this.request, response);
    }
}
