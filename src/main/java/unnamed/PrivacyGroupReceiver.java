/*
 * Reloads the dialog's group list when a sync or group-db broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import java.util.List;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.GroupUpdate;

/** 그룹이 변경되었을때 그룹 목록을 다시 로딩하기 위한 BR */
final class PrivacyGroupReceiver
	extends BroadcastReceiver
{
	final PrivacyGroupDialog dialog;

	PrivacyGroupReceiver(PrivacyGroupDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		if ("privacygroup.sync.BROADCAST".equals(action) || "privacygroup.groupdb.update.BROADCAST".equals(action))
		{
			// A broadcast that arrives while a load is still running is dropped. Before reloading,
			// the adapter's current selection and scope are saved into the dialog, so the new load
			// passes them back to setItems.
			if (dialog.loadTask == null)
			{
				Pair<List<GroupUpdate>, PrivacyGroupItem> result = dialog.adapter.getSelectedItems();
				dialog.members = result.first;
				dialog.selectedGroup = result.second;
				dialog.settings = dialog.adapter.getSelectionScope();
				dialog.loadTask = new PrivacyGroupLoadTask(dialog);
				dialog.loadTask.executeOnExecutor(ThreadPools.getExecutor());
			}
		}
	}
}
