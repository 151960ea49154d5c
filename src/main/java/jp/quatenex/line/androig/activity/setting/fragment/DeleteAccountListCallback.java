/*
 * Fills the account-deletion screen's channel list and then lets the fragment choose what to show
 * through updateVisibility. Items from a successful load go to the adapter, and the list view is
 * resized to the adapter's total height.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.ViewGroup;

import java.util.List;

import unnamed.ChannelListSuccessCallback;
import unnamed.ChannelRecord;

final class DeleteAccountListCallback extends ChannelListSuccessCallback
{
    final SettingsDeleteAccountFragment fragment;

    DeleteAccountListCallback(SettingsDeleteAccountFragment settingsdeleteaccountfragment)
    {
        fragment = settingsdeleteaccountfragment;
    }

    @Override
    public final void onError(Exception exception)
    {
        // Errors produce no message; the list or empty view is shown as on success.
        if (!fragment.activity.isFinishing())
        {
            fragment.updateVisibility();
        }
    }

    @Override
    public final void onSuccess(List<ChannelRecord> list)
    {
        if (!fragment.activity.isFinishing())
        {
            // A null or empty list skips filling and resizing but still calls updateVisibility.
            if (list != null && list.size() > 0)
            {
                if (fragment.adapter != null)
                {
                    fragment.adapter.setItems(list, null);
                }
                if (fragment.listView != null)
                {
                    ViewGroup.LayoutParams layoutparams = fragment.listView.getLayoutParams();
                    if (layoutparams != null)
                    {
                        // The height is set to the summed height the adapter reports so all rows
                        // fit; setLayoutParams applies the new height.
                        layoutparams.height = fragment.adapter.getTotalHeight();
                        fragment.listView.setLayoutParams(layoutparams);
                    }
                }
            }
            fragment.updateVisibility();
        }
    }
}
