/*
 * Turns row events into navigation from the fragment: an open event shows the item's detail, and a
 * row tap starts the item's intent.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.content.Intent;

final class ContactItemActions implements ContactItemListener
{

    ContactItemActions(CallContactsListFragment callcontactslistfragment)
    {
        fragment = callcontactslistfragment;
    }

    @Override
    public final void onItemOpen(ContactItem contactitem)
    {
        contactitem.startDetail(fragment.getActivity());
    }

    @Override
    public final void onItemIntent(ContactItem contactitem)
    {
        Intent intent = contactitem.createIntent(fragment.getActivity());
        // A null intent means the item has nothing to launch, so the tap does nothing.
        if(intent != null)
            fragment.startActivity(intent);
    }

    final CallContactsListFragment fragment;
}
