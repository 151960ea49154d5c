/*
 * Applies the result of AccountInfoTask to the menu model. When the MaybeValue carries a
 * CoinBalance, that balance becomes the badge; otherwise the model is left unchanged.
 * MoreMenuFragment.refreshAccountInfo sets this class as the task's callback.
 */
package jp.quatenex.line.androig.activity.moremenu;

import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.util.BackgroundTask;

import unnamed.MaybeValue;

final class AccountInfoCallback extends BackgroundTask
{
    final MoreMenuFragment fragment;

    AccountInfoCallback(final MoreMenuFragment moreMenuFragment)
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
            fragment.menuModel.setBadge((CoinBalance)maybeValue.getValue());
        }
        return NO_RESULT;
    }
}
