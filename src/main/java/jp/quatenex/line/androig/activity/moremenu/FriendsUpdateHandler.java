/*
 * Contact event listener whose only reaction is to ask the fragment to refresh its profile data.
 * The list of operations is ignored, so any batch of matching events causes one refresh.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.os.Handler;

import java.util.List;

import unnamed.ContactEventHandler;
import unnamed.Operation;
import unnamed.RequestType3;

final class FriendsUpdateHandler extends ContactEventHandler
{
    final MoreMenuFragment fragment;

    FriendsUpdateHandler(final MoreMenuFragment moreMenuFragment, final Handler handler, final RequestType3... types)
    {
        super(handler, types);
        fragment = moreMenuFragment;
    }

    @Override
    public final void onChanged(final List<Operation> list)
    {
        fragment.refreshProfile();
    }
}
