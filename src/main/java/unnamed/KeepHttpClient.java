package unnamed;

import com.linecorp.linekeep.dto.BaseDTO;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the Keep API's requests and reads their JSON answers. A failed request, an error status
 * or a body that is not JSON throws NetworkException; an error answer with a result code carries
 * it as a KeepApiException cause.
 */
public final class KeepHttpClient {

    private final HttpClient client;

    public KeepHttpClient() {
        this.client = new DefaultHttpClient(new PoolingClientConnectionManager());
    }

    public JSONObject requestJson(HttpUriRequest request) {
        if (!request.containsHeader("User-Agent")) {
            request.setHeader("User-Agent", BaseDTO.buildUserAgent());
        }
        request.setHeader("Accept", "application/json");
        // the caller's identity: mid, application and the Keep channel token
        HttpHeaderUtils.applyCommonHeaders(request);
        String body;
        int status;
        try {
            HttpResponse response = this.client.execute(request);
            status = response.getStatusLine().getStatusCode();
            HttpEntity entity = response.getEntity();
            body = entity != null ? EntityUtils.toString(entity, "UTF-8") : "";
        } catch (IOException e) {
            throw new NetworkException("request failed: " + request.getURI(), e);
        }
        if (status < 200 || status >= 300) {
            // the server names its reason by a result code (KeepApiResult) in a JSON body
            int code = -1;
            try {
                code = new JSONObject(body).optInt("code", -1);
            } catch (JSONException e) {
            }
            throw new NetworkException("status " + status + " from " + request.getURI(),
                    code != -1 ? new KeepApiException("Keep API error", code) : null);
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new NetworkException("not JSON from " + request.getURI(), e);
        }
    }

    /**
     * The answer parsed into a new instance of dtoClass. The server kind names which API the
     * request is for; the url of the request already points at it.
     */
    public <T extends BaseDTO> T requestDto(HttpUriRequest request, AdTypeKeys serverKind, Class<T> dtoClass) {
        JSONObject json = requestJson(request);
        T dto;
        try {
            dto = dtoClass.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(dtoClass.getName(), e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(dtoClass.getName(), e);
        }
        dto.parseJson(json);
        return dto;
    }
}
