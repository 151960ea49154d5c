package unnamed;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads stored ad events in one request: a JSON body with the platform fields and the events'
 * payloads in order. The outcome reaches the callback as an HttpResponse.
 */
public class EventUploader {

    private final AdApiClient apiClient;
    private final SessionProvider sessionProvider;
    private final CountryInfo countryInfo;

    public EventUploader(AdApiClient apiClient, SessionProvider sessionProvider, DeviceInfo deviceInfo, CountryInfo countryInfo,
            BaseHasher requestSigner, NetworkClient networkClient) {
        this.apiClient = apiClient;
        this.sessionProvider = sessionProvider;
        this.countryInfo = countryInfo;
    }

    public void upload(List<AdEntry> entries, HttpCallback callback) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("platformType", "ANDROID");
        body.put("clientSdkType", "NATIVE");
        body.put("clientSdkVersion", "1.4.0");
        if (StringUtils.isNotEmpty(this.countryInfo.getUserCountry())) {
            body.put("userCountry", this.countryInfo.getUserCountry());
        }
        JSONArray events = new JSONArray();
        for (AdEntry entry : entries) {
            String payload = entry.getPayload();
            // A payload is stored as JSON text; anything else is sent as a plain string.
            try {
                events.put(new JSONObject(payload));
            } catch (JSONException e) {
                events.put(payload);
            }
        }
        body.put("events", events);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        String accessToken = this.sessionProvider.getSession().getAccessToken();
        HttpRequest2 request = new HttpRequest2(accessToken, String.valueOf(AdFormat.SHOWCASE.getValue()),
                String.format("/api/ad/%s/events", "v1"), headers, null, body.toString().getBytes(Charset.forName("UTF-8")));
        this.apiClient.send(request, callback);
    }
}
