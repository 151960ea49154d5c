/*
 * Holds the current RemoteConfig and refreshes it from the server. The constructor installs a
 * config built from empty JSON stamped at time zero, so getConfig never returns null and isExpired
 * is true at once. reloadConfig swaps in what ConfigStore holds. fetchConfig sends a request only
 * while the config is expired, and the reply comes back through ConfigRequestCallback to
 * onConfigResponse, which applies and persists it. Writes to the config field and getConfig
 * synchronize on this instance.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {
   private RemoteConfig config;
   private ConfigStore configStore;
   private AdApiClient httpClient;
   private DeviceInfo deviceInfo;
   private CountryInfo countryInfo;
   private TaskExecutor taskRunner;
   private SessionProvider sessionProvider;
   private BaseHasher requestSigner;

   public ConfigManager(ConfigStore configStore, AdApiClient httpClient, DeviceInfo deviceInfo, CountryInfo countryInfo, TaskExecutor taskExecutor, SessionProvider sessionProvider, BaseHasher requestSigner) {
      // These checks run only when assertions are enabled.
      assert deviceInfo != null;

      assert countryInfo != null;

      assert sessionProvider != null;

      this.configStore = configStore;
      this.httpClient = httpClient;
      this.deviceInfo = deviceInfo;
      this.countryInfo = countryInfo;
      this.taskRunner = taskExecutor;
      this.sessionProvider = sessionProvider;
      this.requestSigner = requestSigner;
      // Gives getConfig a defaults-only config from the start, already expired because of the zero
      // timestamp.
      this.applyConfig((String)null, RemoteConfig.ZERO);
   }

   public final RemoteConfig getConfig() {
      synchronized(this) {
         return this.config;
      }
   }

   public final void reloadConfig() {
      // An empty stored JSON string produces a defaults-only config carrying the stored timestamp.
      String configValue = this.configStore.getConfigJson();
      Long configTimestamp = this.configStore.getTimestamp();
      this.applyConfig(configValue, configTimestamp);
   }

   /**
    * Malformed JSON is dropped silently, leaving the previous config in place. Callers detect
    * success by comparing references, as onConfigResponse does.
    */
   private void applyConfig(String configJson, Long timestamp) {
      try {
         JSONObject e = StringUtils.isNotEmpty(configJson)?new JSONObject(configJson):new JSONObject();
         RemoteConfig remoteConfig = new RemoteConfig(e, timestamp);
         synchronized(this) {
            this.config = remoteConfig;
         }
      } catch (JSONException err2) {
         return;
      }
   }

   public final void fetchConfig() throws NoSuchAlgorithmException {
      if(this.config.isExpired()) {
         // The access token goes into the request rather than into the parameters.
         String accessToken = this.sessionProvider.getSession().getAccessToken();
         // Resolves to "/api/ad/v1/configuration".
         String path = String.format("/api/ad/%s/configuration", new Object[]{"v1"});
         Map<String, String> httpHeaders = new HashMap<>();
         httpHeaders.put("Content-Type", "application/x-www-form-urlencoded");
         httpHeaders.put("Accept", "application/json");
         httpHeaders.put("Accept-Encoding", "gzip,deflate");
         Map<String, String> httpParams = new HashMap<>();
         httpParams.put("platformType", "ANDROID");
         httpParams.put("clientSdkVersion", "1.4.0");
         httpParams.put("clientSdkType", "NATIVE");
         // The user and SIM countries are sent only when non-empty, while deviceCountry below is
         // added even when null.
         if(StringUtils.isNotEmpty(this.countryInfo.getUserCountry())) {
            httpParams.put("userCountry", this.countryInfo.getUserCountry());
         }

         if(StringUtils.isNotEmpty(this.deviceInfo.getSimCountry())) {
            httpParams.put("usimCountry", this.deviceInfo.getSimCountry());
         }

         httpParams.put("deviceCountry", this.deviceInfo.getDeviceCountry());
         // The key is built from the same platform, SDK version and device country strings sent as
         // parameters, so changing one of those literals means changing both places.
         String toSign = BaseHasher.createKey("ANDROID", "1.4.0", this.deviceInfo.getDeviceCountry());
         httpParams.put("key", toSign);
         // The request carries AdFormat.SHOWCASE's numeric value as a string.
         HttpRequest2 request = new HttpRequest2(accessToken, String.valueOf(AdFormat.SHOWCASE.getValue()), path, httpHeaders, httpParams, null);
         this.httpClient.send(request, new ConfigRequestCallback(this));
      }
   }

   /**
    * Non-successful replies and empty bodies are ignored, and the current config stays.
    */
   final void onConfigResponse(HttpResponse httpResponse) {
      if(httpResponse.isSuccess()) {
         String json = httpResponse.getBody();
         if(StringUtils.isNotEmpty(json)) {
            // Stamping with the receive time makes the expiry countdown start now.
            Long timestamp = Long.valueOf(System.currentTimeMillis());
            RemoteConfig previous = this.getConfig();
            this.applyConfig(json, timestamp);
            // applyConfig replaces the field only when the JSON parses. A changed reference
            // therefore means a valid config, and only then is it persisted.
            if(this.getConfig() != previous) {
               this.configStore.save(json, timestamp);
            }
         }

      }
   }
}
