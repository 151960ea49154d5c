package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class LoadInventoryTask implements Runnable
{
    final TimelineAdRepository repository;
    final Callback3 callback;
    
    LoadInventoryTask(final TimelineAdRepository repository, final Callback3 callback) {
        this.repository = repository;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        final TimelineAdRepository repository = this.repository;
        final Callback3 callback3 = this.callback;
        final String content = FileStore.read("timeline_ad_inventory.json");
        TimelineAdInventoryData inventory = null;
        if (content != null) {
            try {
                final JSONObject jsonObject = new JSONObject(content);
                final long updatedTime = GeneralKeyValueCache.getLong(GeneralKey.TIMELINE_AD_INVENTORY_LAST_UPDATED_TIME, 0L);
                inventory = new TimelineAdInventoryData(repository.adStore, jsonObject, updatedTime);
            }
            catch (JSONException ex) {}
        }
        callback3.onResult(inventory);
    }
}
