/*
 * Operation callback, filtered to the request types given at construction, that refreshes the
 * friends settings state when matching operations arrive.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import java.util.List;

import unnamed.FilteredOperationCallback;
import unnamed.RequestType3;
import unnamed.Operation;

final class FriendsListUpdateHandler extends FilteredOperationCallback
{

	FriendsListUpdateHandler(SettingsFriendsFragment settingsfriendsfragment, Handler handler, RequestType3... opTypes)
	{
		super(handler, opTypes);
		fragment = settingsfriendsfragment;
	}

	@Override
	public final void onOperationsReceived(List<Operation> list)
	{
		// The refresh is skipped while the host activity is finishing, so no views of a closing
		// screen are updated.
		if (!fragment.activity.isFinishing())
			fragment.refreshState();
	}

	final SettingsFriendsFragment fragment;
}
