/*
 * Fetches the point balance through a new PointBalanceLoader, ignoring the task parameter. The
 * result goes to BalanceUpdateCallback, which casts it to MaybeValue.
 */
package jp.quatenex.line.androig.activity.moremenu;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.PointBalanceLoader;

final class PaymentInfoTask extends ParamBackgroundTask
{
    final MoreMenuFragment fragment;

    PaymentInfoTask(final MoreMenuFragment moreMenuFragment)
    {
        super();
        fragment = moreMenuFragment;
    }

    @Override
    protected final Object doInBackground(final Object o)
    {
        return new PointBalanceLoader().getPointBalance();
    }
}
