package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fills ad views from their AdSlot through the ad SDK. A view is bound to one slot at a time; when
 * an ad arrives for the slot a view is still bound to, the view gets it and the callback hears of
 * the change. Without an initialized SDK, or when the server has no ad, nothing changes.
 */
public class AdLoader {

    private final Map<View, AdSlot> slots = new WeakHashMap<View, AdSlot>();
    private final Map<View, AdCreative> ads = new WeakHashMap<View, AdCreative>();
    private final Map<View, Boolean> suspended = new WeakHashMap<View, Boolean>();

    /** Binds view to slot and requests an ad for it. */
    public void loadAd(final View view, final AdSlot slot, final AdLoadCallback callback) {
        if (view == null || slot == null) {
            return;
        }
        synchronized (this) {
            if (this.slots.get(view) != slot) {
                this.ads.remove(view);
            }
            this.slots.put(view, slot);
            this.suspended.remove(view);
        }
        AdSdk sdk = AdSdk.getInstance();
        if (sdk == null || sdk.components == null) {
            return;
        }
        AdRequest2 request = new AdRequest2(slot.getAdUnitId(), sdk.components.getSettings().getUserCountry(),
                Boolean.valueOf(slot.getFormat() == AdFormat.VIDEO));
        sdk.components.eventSender.requestAd(request, new AdResponseListener() {
            @Override
            public void onResponse(AdResponse response) {
                if (response == null || response.isEmpty()) {
                    return;
                }
                synchronized (AdLoader.this) {
                    if (slots.get(view) != slot) {
                        return;
                    }
                    ads.put(view, (AdCreative) response.getCreatives().get(0));
                }
                if (callback != null) {
                    callback.onAdStateChanged();
                }
            }
        });
    }

    /** The ad shown in view, or null. */
    public synchronized AdCreative getAd(View view) {
        return this.ads.get(view);
    }

    /** Forgets view's slot and ad; a response still on its way is dropped. */
    public synchronized void unbindAd(View view) {
        this.slots.remove(view);
        this.ads.remove(view);
        this.suspended.remove(view);
    }

    /** Binds view to slot again, keeping the ad it had for that slot and resuming it. */
    public synchronized void restoreAd(View view, AdSlot slot) {
        if (view == null || slot == null) {
            return;
        }
        if (this.slots.get(view) != slot) {
            this.ads.remove(view);
        }
        this.slots.put(view, slot);
        this.suspended.remove(view);
    }

    /** Marks view's ad (a video) as suspended until it is loaded or restored again. */
    public synchronized void suspendAd(View view) {
        if (this.slots.containsKey(view)) {
            this.suspended.put(view, Boolean.TRUE);
        }
    }

    public synchronized boolean isSuspended(View view) {
        return Boolean.TRUE.equals(this.suspended.get(view));
    }
}
