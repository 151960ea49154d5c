/*
 * Receives banner ad events as an AdListener and relays each one at once, on the calling thread,
 * to the MediationBannerListener given at construction. No event is filtered, delayed or
 * translated on the way.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.internal.zzat;

final class MediationBannerListenerAdapter extends AdListener implements zzat
{
    final BannerAdapter adapter;
    final MediationBannerListener listener;

    public MediationBannerListenerAdapter(BannerAdapter adapter, MediationBannerListener listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed()
    {
        listener.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int code)
    {
        // The error code is passed on unmapped, so the mediation listener sees exactly the value
        // this callback received.
        listener.onAdFailedToLoad(code);
    }

    @Override
    public final void onAdLeftApplication()
    {
        listener.onAdLeftApplication();
    }

    @Override
    public final void onAdOpened()
    {
        listener.onAdOpened();
    }

    @Override
    public final void onAdLoaded()
    {
        listener.onAdLoaded();
    }

    @Override
    public final void onAdClicked()
    {
        listener.onAdClicked();
    }
}
