package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class HideAdTask implements Runnable
{
    final TimelineAdRepository repository;
    final String adId;
    final String reason;
    
    HideAdTask(final TimelineAdRepository repository, final String adId, final String reason) {
        this.repository = repository;
        this.adId = adId;
        this.reason = reason;
    }
    
    @Override
    public final void run() {
        final String adId = this.adId;
        final String reason = this.reason;
        final String content = FileStore.read("timeline_ad_inventory.json");
        if (content == null) {
            return;
        }
        try {
            final JSONObject jsonObject = new JSONObject(content);
            if (TimelineAdInventoryData.hideAd(jsonObject, adId, reason)) {
                FileStore.write("timeline_ad_inventory.json", jsonObject.toString(1));
            }
        }
        catch (JSONException ex) {}
    }
}
