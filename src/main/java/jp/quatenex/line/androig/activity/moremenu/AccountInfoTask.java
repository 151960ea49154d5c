/*
 * Produces the coin balance for the badge and wraps the outcome in a MaybeValue, which
 * AccountInfoCallback then applies. It prefers the value PaymentManager already holds and loads
 * one only when none is held.
 */
package jp.quatenex.line.androig.activity.moremenu;

import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.MaybeValue;
import unnamed.PaymentManager;

final class AccountInfoTask extends ParamBackgroundTask
{
    final MoreMenuFragment fragment;

    AccountInfoTask(final MoreMenuFragment moreMenuFragment)
    {
        super();
        fragment = moreMenuFragment;
    }

    /**
     * A held value skips loading entirely. Any exception from loading yields an empty MaybeValue,
     * so the badge keeps its previous state instead of the task failing.
     */
    private static MaybeValue<CoinBalance> loadCachedProfile()
    {
        final PaymentManager instance = PaymentManager.getInstance();
        final CoinBalance googlePayment = instance.getGooglePayment();
        if (googlePayment != null)
        {
            return MaybeValue.of(googlePayment);
        }
        try
        {
            return MaybeValue.of(instance.loadGooglePayment());
        }
        catch (Exception ex)
        {
            return MaybeValue.empty();
        }
    }

    @Override
    protected final Object doInBackground(final Object o)
    {
        return loadCachedProfile();
    }
}
