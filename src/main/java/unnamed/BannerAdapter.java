package unnamed;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Mediation adapter of the ad network for banners and interstitials. No ad network is bundled
 * with this build, so every request is answered at once with "no fill" through the listener.
 */
public class BannerAdapter {

    /** The ad network's code for a request that found no ad. */
    static final int ERROR_CODE_NO_FILL = 3;

    public void requestBannerAd(Context context, MediationBannerListener listener) {
        new MediationBannerListenerAdapter(this, listener).onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public void requestInterstitialAd(Context context, MediationInterstitialListener listener) {
        new MediationListenerAdapter(this, listener).onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }
}
