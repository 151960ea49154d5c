/*
 * Shows an error dialog for a failed coin balance load; ShopDetailLoadRunnable posts it to the UI
 * thread with the caught exception.
 */
package jp.quatenex.line.androig.activity.shop;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class ShopDetailErrorRunnable implements Runnable
{
    final ShopDetailLoadRunnable owner;

    final Exception e;

    ShopDetailErrorRunnable(ShopDetailLoadRunnable owner, Exception e)
    {
        this.owner = owner;
        this.e = e;
    }

    @Override
    public final void run()
    {
        ErrorDialogs.showErrorDialog(owner.activity.context, e, null);
    }
}
