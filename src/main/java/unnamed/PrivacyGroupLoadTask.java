/*
 * Background loader for PrivacyGroupDialog. It shows the dialog's progress view, reads group rows
 * into members and, for editable dialogs, home groups into groups. On the UI thread it then hands
 * both lists, together with the dialog's current selection, to the adapter. Clearing
 * dialog.loadTask at the end is what lets PrivacyGroupReceiver start another load.
 */
package unnamed;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;
import jp.quatenex.myhome.android.model.GroupUpdate;

final class PrivacyGroupLoadTask extends AsyncTask<Void, Void, Void>
{
	final PrivacyGroupDialog dialog;
	private List<PrivacyGroupItem> groups;
	private List<GroupUpdate> members;
	private Exception error;
	
	PrivacyGroupLoadTask(PrivacyGroupDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	protected final void onPreExecute()
	{
		ViewUtils.setVisibility(dialog.emptyView, View.VISIBLE);
	}

	@Override
	protected final Void doInBackground(Void... params)
	{
		Cursor c = null;
		this.members = new ArrayList<GroupUpdate>();
		try
		{
			dialog.getContext();
			// A failure while reading the cursor stores the error and returns early, leaving
			// groups unset; the finally block still closes the cursor.
			c = PrivacyGroupDao.queryGroups((List) null);
			if (c.moveToFirst())
			{
				do
				{
					members.add(PrivacyGroupDao.readGroup(c));
				} while (c.moveToNext());
			}
		}
		catch (Exception e)
		{
			error = e;
			return null;
		}
		finally
		{
			if (c != null)
			{
				c.close();
			}
		}
		// 그룹 기본 정보
		if (dialog.editable == true)
		{
			List<GroupModel> groupList = GroupHomeDao.queryHomes(true, false, null);
			// If the query returns nothing, groups stays null rather than empty, and homes with an
			// empty homeId are skipped.
			if (ArrayUtils.isNotEmpty(groupList) == true)
			{
				this.groups = new ArrayList<PrivacyGroupItem>(groupList.size());
				// 그룹 정보 가공
				for (GroupModel group : groupList)
				{
					if (StringUtils.isNotEmpty(group.homeId) == true)
					{
						groups.add(new PrivacyGroupItem().bind(group));
					}
				}
			}
		}
		else
		{
			groups = Collections.emptyList();
		}
		return null;
	}
	
	@Override
	protected final void onPostExecute(Void v)
	{
		if (error == null)
		{
			dialog.adapter.setItems(members, groups, 
					dialog.members, dialog.selectedGroup, dialog.settings);
			dialog.adapter.notifyDataSetChanged();
		}
		else
		{
			WriteBaseActivity.log.error("[Dialog]", error);
			if (dialog.activity != null && dialog.activity.isFinishing() == false)
			{
				dialog.activity.showToast(jp.quatenex.line.androig.R.string.error_reason_maybe_network);
			}
		}
		// The task reference is cleared and the progress view hidden on both the success and the
		// error path.
		dialog.loadTask = null;
		ViewUtils.setVisibility(dialog.emptyView, View.GONE);
	}
}
