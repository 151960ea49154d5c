/*
 * Reads an HTTP response body as a string for requestTimelineToken, using ConnectivityUtils for
 * the stream and the decoding. The stream is closed and the entity consumed whether the read
 * succeeds or fails.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

final class ResponseStringHandler implements ResponseHandler<String> {

    final ChannelTokenManager owner;

    ResponseStringHandler(ChannelTokenManager m) {
        owner = m;
    }

    @Override
    public final String handleResponse(HttpResponse response) {
        String s = ResponseStringHandler.readResponseBody(response);
        return s;
    }

    private static String readResponseBody(HttpResponse httpResponse) {
        InputStream in = null;
        HttpEntity httpEntity = httpResponse.getEntity();
        try {
            in = ConnectivityUtils.getContentStream(httpResponse);
            return ConnectivityUtils.readString(in);
        } catch (Exception e) {
            // handleResponse declares no checked exceptions, so every read failure is rethrown
            // wrapped in this unchecked type.
            throw new ResponseReadException(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }

            if (httpEntity != null) {
                try {
                    // A consumeContent failure throws from the finally block and replaces the
                    // string or exception coming from the try block.
                    httpEntity.consumeContent();
                } catch (IOException ignore) {
                    throw new ResponseReadException("consumeContent error : " + httpResponse, ignore);
                }
            }
        }
    }
}
