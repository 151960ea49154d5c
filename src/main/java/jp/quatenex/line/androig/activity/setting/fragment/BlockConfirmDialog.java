/*
 * Two-item selection dialog for one contact in the block settings list: the first item blocks the
 * contact through the fragment, and the second removes it.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;

import unnamed.BlockStatus;
import unnamed.Contact2;

final class BlockConfirmDialog extends SelectionDialog
{
    final SettingsBlockFragment fragment;
    final Contact2 contact;

    BlockConfirmDialog(SettingsBlockFragment settingsblockfragment, Context context, String s, Contact2 contactentry)
    {
        super(context, s);
        fragment = settingsblockfragment;
        contact = contactentry;
    }

    @Override
    protected final void onFirstItemClicked()
    {
        BlockStatus blockstatus = contact.getStatus();
        // The first item acts only when the contact's status is BLOCKED or BLOCKED_RECOMMENDED;
        // for any other status the click does nothing.
        if (blockstatus == BlockStatus.BLOCKED || blockstatus == BlockStatus.BLOCKED_RECOMMENDED)
        {
            fragment.blockContact(contact);
        }
    }

    @Override
    protected final void onSecondItemClicked()
    {
        fragment.removeContact(contact);
    }
}
