/*
 * Starts ad requests off the caller's thread and narrows multi-creative responses to one.
 * requestAd queues an AdRequestTask on the TaskExecutor. That task loads the stored response and
 * runs it through AdFetcher with a ForwardingCallback built from this manager and the caller's
 * listener. selectAndDeliver builds a one-creative response by weighted random choice and calls
 * the listener directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdRequestManager {
    private TaskExecutor taskRunner;
    /**
     * Package-visible so AdRequestTask can reach the fetcher.
     */
    AdFetcher loader;

    public AdRequestManager(AdFetcher adFetcher, TaskExecutor taskExecutor) {
        this.loader = adFetcher;
        this.taskRunner = taskExecutor;
    }

    public final void requestAd(AdRequest2 requestData, AdResponseListener responseListener) {
        taskRunner.execute(new AdRequestTask(this, requestData, responseListener));
    }

    // Picks one creative at random, weighted by its weight, and delivers it alone.
    static void selectAndDeliver(AdResponseListener adResponseListener, AdResponse adResponse) {
        // Id and timing fields are copied so the narrowed response keeps them.
        String responseId = adResponse.getId();
        Long dateReceived = adResponse.getDateReceived();
        Long validTime = adResponse.getValidTime();
        Long serverTime = adResponse.getServerTime();
        List<AdCreative> adCreatives = adResponse.getCreatives();

        AdCreative selectedCreative;
        if ((adCreatives == null) || (adCreatives.size() == 0)) {
            selectedCreative = null;
        } else {
            double totalWeight = 0.0;
            Iterator<AdCreative> weightIterator = adCreatives.iterator();
            while (weightIterator.hasNext()) {
                totalWeight += weightIterator.next().getWeight();
            }

            int selectedIndex = 0;
            // Example: weights 1 and 3 give a total of 4 and a draw in [0, 4). A draw of 0.7 drops
            // to -0.3 after the first weight and picks index 0, while 2.5 drops to 1.5 and then
            // -1.5, picking index 1, so index 0 wins about a quarter of the time.
            double randomWeight = Math.random() * totalWeight;
            Iterator<AdCreative> creativeIterator = adCreatives.iterator();
            while (true) {
                if (!creativeIterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                randomWeight -= creativeIterator.next().getWeight();
                // A remainder of exactly zero stops at the current creative, so the boundary
                // belongs to the earlier one.
                if (randomWeight <= 0.0) {
                    break;
                }
                ++selectedIndex;
            }

            selectedCreative = adCreatives.get(selectedIndex);
        }
        AdResponse adResponse1;
        if (selectedCreative != null) {
            // onSelected runs only on the chosen creative, before the listener is called.
            selectedCreative.onSelected();
            ArrayList<AdCreative> adCreatives1 = new ArrayList<>();
            adCreatives1.add(selectedCreative);
            adResponse1 = new AdResponse(adCreatives1, responseId, dateReceived, validTime, serverTime);
        } else {
            adResponse1 = new AdResponse();
        }
        // Called on the current thread with no executor hop, unlike AdFetcher's deliveries.
        adResponseListener.onResponse(adResponse1);
    }
}
