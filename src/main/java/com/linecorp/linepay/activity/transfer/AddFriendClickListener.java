package com.linecorp.linepay.activity.transfer;

import android.view.View;

import unnamed.LineAppBridge;

/**
 * Opens the member chooser with the current selection; the chosen mids come back with request
 * code 100.
 */
final class AddFriendClickListener implements View.OnClickListener
{
    final EditFriendListFragment fragment;

    AddFriendClickListener(EditFriendListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.startActivityForResult(LineAppBridge.createMemberChooserIntent(fragment.getActivity(),
                fragment.includeSelf, fragment.imageLoader, fragment.selectedIds, fragment.sourceId), 100);
    }
}
