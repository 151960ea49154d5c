/*
 * Applies a fetched ad config: a successful body is parsed, swapped into the loader under its
 * lock, then persisted with the same timestamp.
 */
package unnamed;

import jp.quatenex.myhome.android.model.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigResponseHandler implements HttpCallback {

    final AdConfigLoader loader;

    ConfigResponseHandler(AdConfigLoader adConfigLoader) {
        this.loader = adConfigLoader;
    }

    @Override
    public final void onResponse(HttpRequest2 request,
            HttpResponse response) {

        if (response.isSuccess()) {
            String body = response.getBody();
            try {
                JSONObject json = new JSONObject(body);
                // This fetch time stamps both the config and the stored copy.
                long now = System.currentTimeMillis();
                AdConfig adConfig = new AdConfig(json, now);
                synchronized (this.loader) {
                    this.loader.config = adConfig;
                }

                // Stored only after parsing succeeds, so a body that is not JSON is neither
                // applied nor kept; failed responses change nothing.
                this.loader.store.updateConfiguration(body, now);
            } catch (JSONException exception) {
            }
        }
    }
}
