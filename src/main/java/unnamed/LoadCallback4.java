/*
 * Receives the result of one notification fetch started by LoadTask3 and hands it back through the
 * owner's runOnActivity. Both outcomes first clear the dialog's in-flight slot for this load type,
 * so a new fetch can start. Success then posts a type-4 LoadTask3 and error posts a type-5 one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.myhome.android.model.Notification2;

final class LoadCallback4 implements ResultCallback6
{
	final NotiCenterDialog owner;
	private final LoadType requestType;

	LoadCallback4(NotiCenterDialog loader, LoadType requestType)
	{
		this.owner = loader;
		this.requestType = requestType;
	}

	/**
	 * Setting pendingDismiss also stops cached notices from replacing the list later (see
	 * LoadTask3 type 4). READ_MORE owns pendingSecondList; every other type owns pendingFirstList.
	 */
	private void clearRequest()
	{
		synchronized (this.owner.lock)
		{
			this.owner.pendingDismiss = true;
			if (this.requestType == LoadType.READ_MORE)
			{
				this.owner.pendingSecondList = null;
				return;
			}
			this.owner.pendingFirstList = null;
		}
	}

	@Override
	public final void onSuccess(Object result)
	{
		List list = (List)result;
		clearRequest();
		if (list == null)
			list = new ArrayList(0);
		// Only first-page loads replace the cached notices; a next page is not stored.
		if (this.requestType != LoadType.READ_MORE)
		{
			NoticenterHelper.clearNeedRefresh();
			NoticenterHelper.clearUnreadCount();
			NoticenterHelper.setNotices(list);
		}
		Notification2.prepareList(list);
		Notification2.prepareList(this.owner.adapter.getItems());
		this.owner.runOnActivity(new LoadTask3(this.owner, 4, new Object[] { list, Boolean.TRUE, this.requestType }));
	}

	@Override
	public final void onError(Exception exception)
	{
		// When an initial load fails with an empty list, this waits 300 ms on the callback's
		// thread before reporting.
		if ((this.requestType == LoadType.INIT) && (this.owner.adapter.size() == 0))
		{
			try
			{
				Thread.sleep(300L);
			}
			catch (InterruptedException ignored)
			{
			}
		}
		clearRequest();
		this.owner.runOnActivity(new LoadTask3(this.owner, 5, new Object[] { exception, this.requestType }));
	}
}
