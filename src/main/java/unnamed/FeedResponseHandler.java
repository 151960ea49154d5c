/*
 * Applies a timeline fetch: parses the body into a new inventory, persists it, may reload the ad
 * config, publishes it as the manager's feed and schedules prefetching. Parse failures and failed
 * responses keep the old feed.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

final class FeedResponseHandler implements HttpCallback {

    final AdFeedManager manager;

    FeedResponseHandler(AdFeedManager adFeedManager) {
        this.manager = adFeedManager;
    }

    @Override
    public final void onResponse(HttpRequest2 request,
            HttpResponse response) {

        // Cleared first, so any response, including a failure or bad JSON, lets fetchIfIdle start
        // the next fetch.
        manager.fetching.set(false);

        if (response.isSuccess()) {
            String body = response.getBody();
            try {
                JSONObject json = new JSONObject(body);
                long now = System.currentTimeMillis();
                TimelineAdInventoryData inventory = new TimelineAdInventoryData(
                        manager.prefetcher, json, now);

                // Written only after the inventory was built, so unparsable bodies are not stored.
                manager.store.updateInventory(body, now);
                Map<String, String> headers = response.getHeaders();
                if (headers != null) {
                    String updateConfig = (String) headers
                            .get("X-ADP-UPDATE-CONFIG");
                    // A header value of exactly "Y" triggers a config reload.
                    if ("Y".equals(updateConfig))
                        manager.config.requestConfig();
                }

                synchronized (manager) {
                    manager.feed = inventory;
                }

                manager.schedulePrefetch(inventory.getAdPosts());

                // Video preloading runs only for inventories with video ads and when the video
                // settings allow it, two seconds later like the image prefetch.
                if (inventory.hasVideoAds()
                        && jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoAudioSettings
                                .isPreloadAllowed()) {

                    manager.scheduler.schedule(new VideoPrefetchTask(manager,
                            inventory.getAdPosts()), 2000L, TimeUnit.MILLISECONDS);
                }
            } catch (JSONException exception) {
            }
        }
    }
}
