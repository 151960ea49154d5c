/*
 * Callback filtered to the operation types passed to its constructor; whenever matching operations
 * arrive, it reloads the fragment's blocked list unless the activity is finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import java.util.List;

import unnamed.FilteredOperationCallback;
import unnamed.Operation;
import unnamed.RequestType3;

final class ContactsLoadCallback extends FilteredOperationCallback
{
    final SettingsBlockFragment fragment;

    ContactsLoadCallback(SettingsBlockFragment settingsblockfragment, Handler handler, RequestType3... operationtypes)
    {
        super(handler, operationtypes);
        fragment = settingsblockfragment;
    }

    @Override
    public final void onOperationsReceived(List<Operation> list)
    {
        if (!fragment.activity.isFinishing())
        {
            fragment.refreshBlockedList();
        }
    }
}
