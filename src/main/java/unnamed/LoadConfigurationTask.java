package unnamed;

import jp.quatenex.myhome.android.model.TimelineAdConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

final class LoadConfigurationTask implements Runnable
{
    final TimelineAdRepository repository;
    final Callback3 callback;
    
    LoadConfigurationTask(final TimelineAdRepository repository, final Callback3 callback) {
        this.repository = repository;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        final Callback3 callback3 = this.callback;
        final String content = FileStore.read("timeline_ad_configuration.json");
        TimelineAdConfiguration configuration = null;
        if (content != null) {
            try {
                final JSONObject jsonObject = new JSONObject(content);
                final long updatedTime = GeneralKeyValueCache.getLong(GeneralKey.TIMELINE_AD_CONFIGURATION_LAST_UPDATED_TIME, 0L);
                configuration = new TimelineAdConfiguration(jsonObject, updatedTime);
            }
            catch (JSONException ex) {}
        }
        callback3.onResult(configuration);
    }
}
