package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.zzat;

/**
 * Forwards ad events to a mediation interstitial listener.
 */
final class MediationListenerAdapter extends AdListener
        implements zzat {
    /**
     * All event callbacks will be sent to this listener.
     */
    final MediationInterstitialListener listener;

    /**
     * Stored but not read by the code here.
     */
    final BannerAdapter owner;

    /**
     * Creates a new instance of the adapter.
     *
     * @param owner
     *
     * @param listener
     *            mediation interstitial listener.
     */
    public MediationListenerAdapter(BannerAdapter owner,
            MediationInterstitialListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Each zatz callback maps one-to-one onto a listener call and keeps no state.
     */
    @Override
    public final void onAdClosed() {
        listener.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int error) {
        // The error code is passed through unchanged.
        listener.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLeftApplication() {
        listener.onAdLeftApplication();
    }

    @Override
    public final void onAdOpened() {
        listener.onAdOpened();
    }

    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked();
    }

}
