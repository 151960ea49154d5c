/*
 * Reads an HTTP response as text, checks the API status code inside it, and returns the raw JSON
 * text only when that code is 0. A maintenance code raises MaintenanceException carrying the
 * optional result object, and any other nonzero code raises ApiException. The stream and the
 * response are released in every case.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.json.JSONException;
import org.json.JSONObject;

final class ProfileImageListHandler implements ResponseHandler<String> {
    ProfileImageListHandler() {
    }

    @Override
    public final String handleResponse(HttpResponse httpResponse) throws ClientProtocolException, IOException {
        return readResponse(httpResponse);
    }

    private static String readResponse(HttpResponse httpResponse) {
        InputStream contentStream = null;
        try {
            contentStream = ConnectivityUtils.getContentStream(httpResponse);
            String str = ConnectivityUtils.readString(contentStream);
            JSONObject jSONObject = new JSONObject(str);
            int i = jSONObject.getInt("code");
            String message = jSONObject.getString("message");
            // Maintenance is checked first, so a maintenance code never becomes a plain
            // ApiException.
            if (MaintenanceException.isMaintenanceCode(i)) {
                throw new MaintenanceException(i, message, jSONObject.isNull("result") ? null : jSONObject.getJSONObject("result"));
            }
            if (i != 0) {
                throw new ApiException(i, message);
            }
            // The original text is returned, not the parsed object, so it can be saved to disk
            // unchanged.
            return str;
        } catch (JSONException e) {
            // JSON errors become RuntimeException; other exceptions thrown in the try block are
            // wrapped in ResponseHandlingException.
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new ResponseHandlingException(e);
        } finally {
            StreamUtils.closeQuietly(contentStream);
            HttpRequestHelper.release(httpResponse);
        }
    }
}
