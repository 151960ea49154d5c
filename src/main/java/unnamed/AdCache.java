/*
 * Builds one ad request as form headers and parameters, sends it through AdApiClient, and turns
 * the answer into an HttpResponse2 for the listener. The parameters combine fixed client values,
 * the request's ad unit, countries from the request, CountryInfo and DeviceInfo, the caller's
 * configuration revision and the current time from TimeSource. The session's access token goes
 * into the HttpRequest2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the ads of one request from the ad server, with the account's token, the user's and
 * device's countries and the revision of the configuration in use.
 */
public class AdCache {

    private final AdApiClient apiClient;
    private final DeviceInfo deviceInfo;
    private final SessionProvider sessionProvider;
    private final CountryInfo countryInfo;
    private final NetworkClient networkClient;
    private final TimeSource timeSource;

    public AdCache(AdApiClient apiClient, DeviceInfo deviceInfo, SessionProvider sessionProvider, CountryInfo countryInfo,
            NetworkClient networkClient, TimeSource timeSource) {
        this.apiClient = apiClient;
        this.deviceInfo = deviceInfo;
        this.sessionProvider = sessionProvider;
        this.countryInfo = countryInfo;
        this.networkClient = networkClient;
        this.timeSource = timeSource;
    }

    public void fetch(AdRequest2 request, long configRevision, final ConfigResponseListener listener) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("Accept", "application/json");
        Map<String, String> params = new HashMap<String, String>();
        params.put("platformType", "ANDROID");
        params.put("clientSdkVersion", "1.4.0");
        params.put("clientSdkType", "NATIVE");
        params.put("adUnitId", request.getAdUnitId());
        // A country on the request wins over CountryInfo's. An empty result, like an empty SIM
        // country, leaves the parameter out, whereas deviceCountry is always put.
        String userCountry = request.getUserCountry() != null ? request.getUserCountry() : this.countryInfo.getUserCountry();
        if (StringUtils.isNotEmpty(userCountry)) {
            params.put("userCountry", userCountry);
        }
        if (StringUtils.isNotEmpty(this.deviceInfo.getSimCountry())) {
            params.put("usimCountry", this.deviceInfo.getSimCountry());
        }
        params.put("deviceCountry", this.deviceInfo.getDeviceCountry());
        // Numbers go in as decimal strings, so revision 42 becomes "42"; requestTs comes from the
        // injected TimeSource.
        params.put("configRevision", String.valueOf(configRevision));
        params.put("requestTs", String.valueOf(this.timeSource.currentTimeMillis()));
        // getSession() must return non-null here; with no session the fetch throws before anything
        // is sent.
        String accessToken = this.sessionProvider.getSession().getAccessToken();
        // The path resolves to /api/ad/v1/ads.
        HttpRequest2 httpRequest = new HttpRequest2(accessToken, String.valueOf(AdFormat.SHOWCASE.getValue()),
                String.format("/api/ad/%s/ads", "v1"), headers, params, null);
        this.apiClient.send(httpRequest, new HttpCallback() {
            @Override
            public void onResponse(HttpRequest2 sent, HttpResponse response) {
                HttpResponse2 result;
                // A successful answer keeps its headers and body under status 200; a null or
                // failed one becomes an IOException naming the sent path. The listener runs on
                // whichever thread the client answers on.
                if (response != null && response.isSuccess()) {
                    result = new HttpResponse2(200, response.getHeaders(), response.getBody());
                } else {
                    result = new HttpResponse2(new IOException("ad request failed: " + sent.getPath()));
                }
                listener.onResponse(result);
            }
        });
    }
}
