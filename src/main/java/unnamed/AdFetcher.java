/*
 * Carries an ad request from a stored response to the network and back to the listener. loadAd
 * receives what AdApi.load found through LoadCallback and delivers it if present. When that
 * response is absent or expired, loadAd calls AdCache.fetch with the current config revision, and
 * the HTTP reply returns through AdFetchCallback to handleResponse. handleResponse parses and
 * saves the body, may ask ConfigManager for a refresh and may preload creative media, then
 * delivers unless a non-empty earlier response was already handed out. Each delivery is queued on
 * the TaskExecutor as a DeliverResponseTask, so listeners run wherever that executor runs tasks.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map;

public class AdFetcher {
    AdApi adApi;
    AdCache adCache;
    ConfigManager configManager;
    TaskExecutor taskRunner;
    MediaCacheManager clickTracker;

    /**
     * True when assertions are disabled for this class, and the null checks guarded by it, here
     * and in AdRequestTask, then do nothing.
     */
    static final boolean assertionsOff = !AdFetcher.class.desiredAssertionStatus();

    public AdFetcher(AdApi adNetworkManager, AdCache adCache, ConfigManager configManager, TaskExecutor taskRunner, MediaCacheManager downloadManager) {
        if (!AdFetcher.assertionsOff && (configManager == null)) {
            throw new AssertionError();
        }
        this.adApi = adNetworkManager;
        this.adCache = adCache;
        this.configManager = configManager;
        this.taskRunner = taskRunner;
        this.clickTracker = downloadManager;
    }

    // Delivers a stale response right away and refetches once it is missing or expired.
    final void loadAd(AdRequest2 request, AdResponseListener listener, AdResponse staleResponse) {
        if (staleResponse != null) {
            this.deliver(listener, staleResponse);
        }
        // serverTime is in milliseconds and validTime in seconds. With serverTime 1,000,000 and
        // validTime 60, a refetch happens once the clock passes 1,060,000 ms, and an age of
        // exactly 60,000 ms still counts as fresh.
        if (staleResponse == null || (((System.currentTimeMillis() - staleResponse.getServerTime().longValue()) > (staleResponse.getValidTime().longValue() * 1000L)) ? 1 : 0) != 0) {
            // The current config revision travels with the fetch request to AdCache.
            long config = this.configManager.getConfig().getRevision();
            this.adCache.fetch(request, config, new AdFetchCallback(this, request, staleResponse, listener));
        }
    }

    /**
     * A non-successful reply, or an exception anywhere in the try block, yields an empty
     * AdResponse. That includes exceptions from saving, config refresh or preloading, which
     * replace a response that was already parsed.
     */
    final void handleResponse(AdResponseListener listener, AdRequest2 requestData, AdResponse oldResponse, HttpResponse2 httpResponse) {
        AdResponse response;
        if (httpResponse.isSuccessful()) {
            try {
                String content = httpResponse.getBody();
                response = AdResponse.parse(content, Long.valueOf(System.currentTimeMillis()));
                this.adApi.save(requestData, content, new SaveCallback(this, content));
                Map<String, String> headers = httpResponse.getHeaders();
                // Only the exact value "Y" triggers fetchConfig, which sends nothing while the
                // config is unexpired. Its checked NoSuchAlgorithmException lands in the catch
                // below.
                if (headers != null && "Y".equals(headers.get("X-ADP-UPDATE-CONFIG"))) {
                    this.configManager.fetchConfig();
                }
                // This is an identity comparison with Boolean.TRUE. A null flag skips preloading,
                // and autoboxed or Boolean.valueOf true values match because they yield that same
                // instance.
                if ((Boolean.TRUE == requestData.getPreloadMedia()) && !response.isEmpty()) {
                    Iterator i = response.getCreatives().iterator();
                    while (i.hasNext()) {
                        AdCreative adCreative = (AdCreative)i.next();
                        String clickUrl = adCreative.getClickUrl();
                        String imgUrl = adCreative.getImageUrl();
                        // Creatives missing either URL are skipped.
                        if (StringUtils.isNotEmpty(clickUrl) && StringUtils.isNotEmpty(imgUrl)) {
                            this.clickTracker.preload(Uri.parse(clickUrl), imgUrl);
                        }
                    }
                }
            } catch (Exception err0) {
                response = new AdResponse();
            }
        } else {
            response = new AdResponse();
        }

        // A stale response that loadAd already delivered suppresses this one when it has content.
        // If that stale response was empty, the listener gets a second delivery with the fresh
        // result.
        if (oldResponse == null || oldResponse.isEmpty()) {
            this.deliver(listener, response);
        }
    }

    private void deliver(AdResponseListener listener, AdResponse response) {
        this.taskRunner.execute(new DeliverResponseTask(this, listener, response));
    }
}
