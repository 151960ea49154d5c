/*
 * Turns the confirm tap into the picker's result. It reads the checked mids from the adapter and,
 * only in present mode, falls back to the preselected set. It then hands a non-empty array to the
 * activity to finish.
 */
package jp.quatenex.line.androig.activity.choosemember;

import android.view.View;

import java.util.Set;

/**
 * The confirm button: returns the checked mids. In present mode with nothing newly checked, the
 * preselected recipient is returned.
 */
final class BottomButtonClickListener implements View.OnClickListener
{
    final ChooseMemberActivity activity;
    final boolean presentMode;
    final long presentPackageId;
    final String presentProductId;
    final Set<String> preselectedMids;

    BottomButtonClickListener(ChooseMemberActivity activity, boolean presentMode, long presentPackageId, String presentProductId, Set<String> preselectedMids)
    {
        this.activity = activity;
        this.presentMode = presentMode;
        this.presentPackageId = presentPackageId;
        this.presentProductId = presentProductId;
        this.preselectedMids = preselectedMids;
    }

    @Override
    public final void onClick(View view)
    {
        String[] mids = activity.memberAdapter.getCheckedMids();
        // Example: in present mode with nothing checked and one preselected mid, that single mid
        // becomes the result.
        if(mids.length == 0 && presentMode && !preselectedMids.isEmpty())
            mids = preselectedMids.toArray(new String[preselectedMids.size()]);
        // An empty pick does nothing, so the screen stays open.
        if(mids.length == 0)
            return;
        activity.finishWithResult(mids);
    }
}
