package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.internal.zzat;

/**
 * Forwards each callback unchanged to the mediation listener, matching methods one to one by name.
 */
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
    public final void a()
    {
        listener.a();
    }

    @Override
    public final void a(int code)
    {
        // The code is passed through exactly as received.
        listener.a(code);
    }

    @Override
    public final void b()
    {
        listener.b();
    }

    @Override
    public final void c()
    {
        listener.c();
    }

    @Override
    public final void d()
    {
        listener.d();
    }

    @Override
    public final void e()
    {
        listener.e();
    }
}
