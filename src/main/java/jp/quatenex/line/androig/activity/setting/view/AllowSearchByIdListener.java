/*
 * Decides what a toggle of the search-by-ID row does, based on the account's age status.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.widget.CompoundButton;

import jp.quatenex.line.androig.util.AgeCheckDialogs;

import unnamed.AgeTypeHelper;

final class AllowSearchByIdListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final AllowSearchByIdCheckboxView view;
    final AllowSearchByIdEventListener listener;

    AllowSearchByIdListener(AllowSearchByIdCheckboxView allowsearchbyidcheckboxview, AllowSearchByIdEventListener allowsearchbyideventlistener)
    {
        view = allowsearchbyidcheckboxview;
        listener = allowsearchbyideventlistener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // This test comes first, so restricted accounts get the age dialog and are set back to
        // false whether the box was turned on or off.
        if (AgeTypeHelper.isUnder18OrUnknown())
        {
            AgeCheckDialogs.show(view.getContext(), null);
            view.withDividerVisible(false);
        } else
        if (flag && AgeTypeHelper.needsAgeCheck())
        {
            view.withDividerVisible(false);
            listener.onAgeCheckRequired();
        } else
        {
            listener.onAllowSearchChanged(flag);
        }
    }
}
