/*
 * Applies the point balance produced by PaymentInfoTask to the menu model as its amount, but only
 * when the MaybeValue holds one. An empty result leaves the displayed amount unchanged.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.math.BigDecimal;

import jp.quatenex.line.androig.util.BackgroundTask;

import unnamed.MaybeValue;

final class BalanceUpdateCallback extends BackgroundTask
{
    final MoreMenuFragment fragment;

    BalanceUpdateCallback(final MoreMenuFragment moreMenuFragment)
    {
        super();
        fragment = moreMenuFragment;
    }

    @Override
    protected final Object doInBackground(final Object o)
    {
        final MaybeValue maybeValue = (MaybeValue)o;
        if (maybeValue.hasValue())
        {
            fragment.menuModel.setAmount((BigDecimal)maybeValue.getValue());
        }
        return NO_RESULT;
    }
}
