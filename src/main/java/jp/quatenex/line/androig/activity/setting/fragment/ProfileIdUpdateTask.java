/*
 * Progress task that asks the normal service whether a user ID is available. Success switches the
 * fragment into edit mode, and failure puts a string resource into the fragment's title view.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.line.androig.util.ActivityHelper;
import jp.quatenex.line.androig.util.ProgressTask;

import unnamed.ServiceException;
import unnamed.ServiceLocator;
import unnamed.TApplicationException;

final class ProfileIdUpdateTask extends ProgressTask<ActivityHelper>
{
	final SettingsProfileIDFragment fragment;
	/**
	 * The candidate ID sent in the availability check.
	 */
	private final String name;
	
	protected ProfileIdUpdateTask(SettingsProfileIDFragment parent, ActivityHelper activityHelper, String newProfileId)
	{
		super(activityHelper);
		name = newProfileId;
		fragment = parent;
	}
	
	@Override
	protected final boolean request() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException
	{
		return ServiceLocator.getNormal().isUseridAvailable(name);
	}
	
	@Override
	protected final void onSucceeded()
	{
		fragment.setEditMode(true);
	}
	
	@Override
	protected final void onFailed()
	{
		fragment.titleView.setText(2131168917);
	}
}
