package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.common.access.AccessFacade;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TimelineAdClient
{
    private static final String timelineKey;
    private static final String statsKey;
    private final AdKeyHasher hasher;
    private final AdRequestContext deviceInfo;
    private final AdApiClient apiClient;
    
    public TimelineAdClient(final AdRequestContext deviceInfo, final AdApiClient apiClient) {
        this.hasher = new AdKeyHasher((byte)0);
        this.deviceInfo = deviceInfo;
        this.apiClient = apiClient;
    }
    
    public final void fetchTimeline(final HttpCallback httpCallback) {
        final HashMap hashMap = new HashMap<String, String>();
        hashMap.put("timelineApiVersion", "");
        hashMap.put("inventoryKey", "");
        hashMap.put("serviceName", "TIMELINE");
        hashMap.put("serviceVersion", this.deviceInfo.getServiceVersion());
        hashMap.put("clientSdkType", "NATIVE");
        hashMap.put("clientSdkVersion", "1.1.0");
        hashMap.put("platformType", "ANDROID");
        hashMap.put("platformVersion", AppIdentity.getOsVersion());
        hashMap.put("userCountry", AdRequestContext.getUserCountry());
        final String usimCountry = this.deviceInfo.getUsimCountry();
        if (StringUtils.isNotEmpty(usimCountry)) {
            hashMap.put("usimCountry", usimCountry);
        }
        hashMap.put("deviceCountry", this.deviceInfo.getDeviceCountry());
        hashMap.put("language", this.deviceInfo.getLanguage());
        hashMap.put("", AdRequestContext.getUserKey());
        hashMap.put("", this.deviceInfo.getModelName());
        hashMap.put("", this.deviceInfo.getDeviceKey());
        final Pair adIdInfo = this.deviceInfo.getAdIdInfo();
        if (adIdInfo != null && StringUtils.isNotEmpty((String)adIdInfo.first)) {
            hashMap.put("", adIdInfo.first);
            hashMap.put("adIdEnabled", String.valueOf(adIdInfo.second));
        }
        hashMap.put("revision", String.valueOf(this.deviceInfo.getRevision()));
        final HttpRequest2 httpRequest = new HttpRequest2("", TimelineAdClient.timelineKey, "/api/ad/v2/timeline", defaultHeaders(), hashMap, null);
        this.apiClient.execute(httpRequest, httpCallback);
    }
    
    private static Map<String, String> defaultHeaders() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("", AppIdentity.getIdentity());
        MyHomeHelper.getInstance();
        hashMap.put("", ClientInfo.getValue());
        hashMap.put("X-Line-Application", AccessFacade.getUserMid());
        hashMap.put("Content-Type", "application/x-www-form-urlencoded");
        return hashMap;
    }
    
    public final void hideTimeline(final String adId, final String reason, final HttpCallback httpCallback) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        final String userKey = AdRequestContext.getUserKey();
        hashMap.put("", userKey);
        try {
            hashMap.put("key", AdKeyHasher.hash(userKey, adId));
        }
        catch (Exception ex) {}
        String path;
        if (TextUtils.isEmpty(reason)) {
            path = String.format("/api/ad/v1/hide/timeline/%s", adId);
        }
        else {
            path = String.format("/api/ad/v1/hide/timeline/%s/%s", adId, reason);
        }
        final HttpRequest2 httpRequest = new HttpRequest2("", TimelineAdClient.timelineKey, path, defaultHeaders(), hashMap, null);
        this.apiClient.execute(httpRequest, httpCallback);
    }
    
    public final void fetchConfiguration(final HttpCallback httpCallback) {
        final HashMap hashMap = new HashMap<String, String>();
        hashMap.put("platformType", "ANDROID");
        hashMap.put("clientSdkType", "NATIVE");
        hashMap.put("serviceName", "TIMELINE");
        hashMap.put("clientSdkVersion", "1.1.0");
        hashMap.put("userCountry", AdRequestContext.getUserCountry());
        final String usimCountry = this.deviceInfo.getUsimCountry();
        if (StringUtils.isNotEmpty(usimCountry)) {
            hashMap.put("usimCountry", usimCountry);
        }
        hashMap.put("deviceCountry", this.deviceInfo.getDeviceCountry());
        final HttpRequest2 httpRequest = new HttpRequest2("", TimelineAdClient.timelineKey, "/api/ad/v1/configuration", defaultHeaders(), hashMap, null);
        this.apiClient.execute(httpRequest, httpCallback);
    }
    
    public final void sendEvents(final List<AdStat> list, final HttpCallback httpCallback) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("Content-Type", "text/plain");
        final HttpRequest2 httpRequest = new HttpRequest2("", TimelineAdClient.statsKey, "/api/ad/v1/events", hashMap, null, this.buildEventsBody(list));
        try {
            httpRequest.prepare();
        }
        catch (Exception ex) {}
        this.apiClient.execute(httpRequest, httpCallback);
    }
    
    private byte[] buildEventsBody(final List<AdStat> list) {
        byte[] bytes;
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("platformType", "ANDROID");
            jsonObject.put("platformVersion", AppIdentity.getOsVersion());
            jsonObject.put("serviceName", "TIMELINE");
            jsonObject.put("serviceVersion", this.deviceInfo.getServiceVersion());
            jsonObject.put("clientSdkType", "NATIVE");
            jsonObject.put("clientSdkVersion", "1.1.0");
            putIfNotEmpty(jsonObject, "userCountry", AdRequestContext.getUserCountry());
            putIfNotEmpty(jsonObject, "usimCountry", this.deviceInfo.getUsimCountry());
            putIfNotEmpty(jsonObject, "deviceCountry", this.deviceInfo.getDeviceCountry());
            putIfNotEmpty(jsonObject, "language", this.deviceInfo.getLanguage());
            putIfNotEmpty(jsonObject, "", this.deviceInfo.getDeviceKey());
            final Pair adIdInfo = this.deviceInfo.getAdIdInfo();
            if (adIdInfo != null && StringUtils.isNotEmpty((String)adIdInfo.first)) {
                jsonObject.put("", adIdInfo.first);
                jsonObject.put("adIdEnabled", String.valueOf(adIdInfo.second));
            }
            putIfNotEmpty(jsonObject, "", AdRequestContext.getUserKey());
            // request signature over the platform, sdk version and locale fields
            try {
                jsonObject.put("key", AdKeyHasher.hashValues("ANDROID", "1.1.0", this.deviceInfo.getDeviceCountry(), this.deviceInfo.getLanguage(), this.deviceInfo.getDeviceKey()));
            }
            catch (Exception ex) {}
            final JSONArray jsonArray = new JSONArray();
            for (final AdStat adStat : list) {
                jsonArray.put(adStat.toJson());
            }
            jsonObject.put("events", jsonArray);
            bytes = jsonObject.toString(1).getBytes("UTF-8");
        }
        catch (JSONException | UnsupportedEncodingException ex) {
            bytes = null;
        }
        return bytes;
    }
    
    private static void putIfNotEmpty(final JSONObject jsonObject, final String key, final String value) throws JSONException {
        if (StringUtils.isNotEmpty(value)) {
            jsonObject.put(key, value);
        }
    }
    
    static {
        timelineKey = AdTypeKeys.AD_TIMELINE.getKey();
        statsKey = AdTypeKeys.AD_STATS.getKey();
    }
}
