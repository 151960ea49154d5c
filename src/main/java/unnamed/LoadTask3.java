/*
 * Runs one step of the notice-list load, chosen by the type code given at construction. Type 0
 * checks whether a refresh is needed and queues type 1 in the background; type 1 shows cached
 * notices by posting type 4. Type 0 (when refreshing) and type 2 go on to start a server fetch,
 * whose LoadCallback4 later posts type 4 or 5. Type 3 reveals the empty view, type 4 fills the
 * adapter and type 5 reports an error. Each step does nothing once the owner is inactive.
 */
package unnamed;

import java.util.List;

import jp.quatenex.myhome.android.model.Notification2;
import jp.quatenex.myhome.android.view.ErrorViewHelper;

final class LoadTask3 implements Runnable
{
	private LoadType loadType;
	private boolean showIfEmpty;
	private List<Notification2> items;
	private boolean fromServer;
	private Exception error;
	final NotiCenterDialog owner;
	private final int type;

	/**
	 * The args depend on type: 1 takes a Boolean showIfEmpty; 2 takes a LoadType; 4 takes a List,
	 * a Boolean fromServer and a LoadType; 5 takes an Exception and a LoadType; 0 and 3 take none.
	 */
	LoadTask3(NotiCenterDialog loader, int type, Object...args)
	{
		this.owner = loader;
		this.type = type;

		switch (this.type)
		{
			case 1:
				this.showIfEmpty = ((Boolean)args[0]).booleanValue();
				return;
			case 5:
				this.error = ((Exception)args[0]);
				this.loadType = ((LoadType)args[1]);
				return;
			case 4:
				this.items = ((List)args[0]);
				this.fromServer = ((Boolean)args[1]).booleanValue();
				this.loadType = ((LoadType)args[2]);
				return;
			case 2:
				this.loadType = ((LoadType)args[0]);
				return;
		}
	}

	@Override
	public final void run()
	{
		if (!this.owner.isActive)
			return;
		switch (this.type)
		{
			case 0:
			{
				boolean refresh = NoticenterHelper.needsRefresh();
				// showIfEmpty is the inverse of needsRefresh: an empty cache is shown only when no
				// fetch will follow to fill the list.
				NotiCenterDialog.postToBackground(new LoadTask3(this.owner, 1, new Object[] {Boolean.valueOf(!refresh)}));
				if (!refresh)
					return;
				this.loadType = LoadType.INIT;
				break;
			}
			case 1:
			{
				List<Notification2> localList = NoticenterHelper.getNotices();
				// A null cache ends the load through cleanup instead of showing anything.
				if (localList == null)
				{
					this.owner.cleanup();
					return;
				}
				Notification2.prepareList(localList);
				if ((!ArrayUtils.isNotEmpty(localList)) && (!this.showIfEmpty))
					return;
				this.owner.runOnActivity(new LoadTask3(this.owner, 4, new Object[] { localList, Boolean.FALSE, LoadType.INIT }));
				return;
			}
			case 2:
				break;
			case 3:
				ViewUtils.setVisibility(this.owner.emptyView, 0);
				return;
			case 4:
				if (this.fromServer)
				{
					ViewUtils.setVisibility(this.owner.emptyView, 8);
					if (this.loadType == LoadType.READ_MORE)
					{
						this.owner.adapter.appendItems(this.items);
					}
					else
					{
						this.owner.adapter.setItems(this.items);
						this.owner.listView.onRefreshComplete();
					}
				}
				else
				{
					synchronized (this.owner.lock)
					{
						// cached notices are not shown once a server response has arrived
						if (this.owner.pendingDismiss)
							return;
					}
					this.owner.adapter.setItems(this.items);
				}
				// The extra footer row appears only when this batch has more than 15 items: 16
				// items add a footer, 15 do not.
				this.owner.adapter.setExtraRow(this.items.size() > 15);
				this.owner.updateEmptyState();
				return;
			case 5:
			{
				// First undoes the loading UI of the failed load type.
				switch (this.loadType)
				{
					case INIT:
					case ERROR_RETRY:
						ViewUtils.setVisibility(this.owner.emptyView, 8);
						break;
					case PULL_DOWN:
						this.owner.listView.onRefreshComplete();
						break;
					case READ_MORE:
						this.owner.adapter.refreshFooter();
						break;
					default:
						break;
				}
				// A maintenance error replaces the content with a message screen, falling back to
				// a string resource when the message is empty, and hides the retry button.
				if (this.error instanceof MaintenanceException)
				{
					String str2 = StringUtils.isEmpty(this.error.getMessage()) ? AppContext.getString(2131167354) : this.error.getMessage();
					this.owner.titleView.setText(str2);
					String str3 = ErrorViewHelper.getDetailMessage((MaintenanceException)this.error);
					if (StringUtils.isNotEmpty(str3))
					{
						this.owner.subTitleView.setText(str3);
						this.owner.subTitleView.setVisibility(0);
					}
					else
					{
						this.owner.subTitleView.setVisibility(8);
					}
					this.owner.retryButton.setVisibility(8);
					this.owner.showContentAt(2);
					return;
				}
				// A failed initial load with no items shows the retry screen, and a failed retry
				// shows nothing more; every other failure falls through to a toast.
				switch (this.loadType)
				{
					case INIT:
						if (ArrayUtils.isEmpty(this.owner.adapter.getItems()))
						{
							this.owner.titleView.setText(2131167458);
							this.owner.subTitleView.setVisibility(8);
							this.owner.retryButton.setVisibility(0);
							this.owner.showContentAt(2);
							return;
						}
						break;
					case ERROR_RETRY:
						return;
					default:
						break;
				}
				String str1;
				switch (ErrorClassifier.classify(this.error))
				{
					case NETWORK_DISCONNECT:
					case NETWORK_UNSTABLE:
						str1 = AppContext.getString(2131167333);
						break;
					default:
						str1 = AppContext.getString(2131167348);
						break;
				}
				// The toast helper is created on first use and kept in a static field of
				// NotiCenterDialog.
				if (NotiCenterDialog.pendingLoader == null)
					NotiCenterDialog.pendingLoader = new ToastHelper(2000L);
				NotiCenterDialog.pendingLoader.show(str1, false);
				return;
			}
			default:
				return;
		}
		// The pending fields make each fetch single-flight: a fetch starts only when none of the
		// same kind is outstanding, and LoadCallback4 clears the field when it completes.
		synchronized (this.owner.lock)
		{
			if (this.loadType == LoadType.READ_MORE)
			{
				// The next page is requested after the id of the last item shown; with an empty
				// list nothing is fetched.
				if (this.owner.pendingSecondList == null)
				{
					Notification2 lastItem = this.owner.adapter.getLastItem();
					if (lastItem != null)
					{
						long lastId = lastItem.id;
						this.owner.pendingSecondList = NotificationApi.fetchNotifications(lastId, new LoadCallback4(this.owner, this.loadType));
					}
				}
			}
			else if (this.owner.pendingFirstList == null)
			{
				switch (this.loadType)
				{
					case INIT:
					case ERROR_RETRY:
						// Initial and retry loads post type 3 to reveal the empty view before the
						// fetch starts.
						this.owner.runOnActivity(new LoadTask3(this.owner, 3));
						break;
					default:
						break;
				}
				this.owner.pendingFirstList = NotificationApi.fetchNotificationsLatest(new LoadCallback4(this.owner, this.loadType));
			}
		}
	}
}
