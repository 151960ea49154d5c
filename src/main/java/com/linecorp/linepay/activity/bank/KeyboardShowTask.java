/*
 * Delayed task, posted by BranchListActivity.onCreate, that opens the soft keyboard for the
 * focused view.
 */
package com.linecorp.linepay.activity.bank;

final class KeyboardShowTask
    implements Runnable
{
    final BranchListActivity activity;

    KeyboardShowTask(BranchListActivity branchlistactivity)
    {
        activity = branchlistactivity;
    }

    @Override
    public final void run()
    {
        activity.setKeyboardVisible(true);
    }
}
