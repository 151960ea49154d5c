/*
 * Handles a profile-update operation in which param1 is a mid and param2 a bit mask of changed
 * attributes. With long polling on, process first offers the operation to OperationAsyncQueue and
 * returns false when it is accepted, running shouldDefer inline only if the queue refuses it.
 * Without long polling it always runs inline. shouldDefer either refreshes buddy data alone, or
 * fetches the contact and merges it or purges cached images and files, then evicts cached chat
 * info for rooms containing the mid.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.obs.ObsFileLocator;

public final class ProfileUpdateHandler extends AbstractReceiveOperation
{
	public ProfileUpdateHandler()
	{
		super(RequestType3.NOTIFIED_UPDATE_PROFILE);
	}

	protected final boolean process(Operation op)
		throws ServiceException
	{
		if (FetchOpPoller.getInstance().longPollingEnabled) {

			return OperationAsyncQueue.getInstance().enqueue(this, op) ? false : shouldDefer(op);

		} else {

			return shouldDefer(op);
		}
	}

	protected final boolean shouldDefer(Operation op)
		throws ServiceException
	{
		ApplicationHolder.getApplication();
		String updatedMid = op.param1;
		int atr;
		try {
			// Any parse failure, including a null param2, returns true without logging, unlike the
			// empty-mid check below.
			atr = Integer.parseInt(op.param2);
		}
		catch (Exception e) {
			return true;
		}

		if (StringUtils.isEmpty(updatedMid) || atr == 0) {

			AsyncLogger.warn(op, "invalid parameter. mid(param1)=" + op.param1 + ",attributes(param2)=" + op.param2);
			return true;
		}
		// This is an exact comparison: only a mask that is the buddy-status bit alone takes this
		// branch. A mask with other bits as well goes through the contact fetch and tests the bit
		// with & below.
		if (atr == ProfileAttribute.BUDDY_STATUS.getValue()) {

			removeBuddyData(updatedMid);
		} else {

			Contact3 profile = null;
			try {

				profile = ServiceLocator.getNormal().getContact(updatedMid);
			}
			catch (ServiceException e) {

				// An INVALID_MID error leaves profile null, so the else branch purges local images
				// and files for that mid; any other service error propagates.
				if (e.code != ErrorCode.INVALID_MID) {
					throw e;
				}
			}

			if (profile != null) {

				ContactMerger.merge(profile, DatabaseManager.getWritableDatabase2(DbType.MAIN));

				int buddyStatus = ProfileAttribute.BUDDY_STATUS.getValue();
				boolean buddyStatusChanged = (atr & buddyStatus) == buddyStatus;
				// Buddy data is refreshed here only when the bit was set and the fetched contact
				// is flagged as a buddy.
				if (buddyStatusChanged && profile.buddy) {
					removeBuddyData(updatedMid);
				}

			} else {
				BitmapKey image = BitmapKey.forMid(updatedMid);
				BitmapCache.getInstance().remove(image);
				ImageManager.clear(updatedMid);
				ObsFileLocator.deleteFiles(false, updatedMid, true);
				ObsFileLocator.deleteFiles(false, updatedMid, false);
			}

			ChatInfoCache.getInstance().evictRoomsContaining(updatedMid);
		}

		return true;
	}

	/**
	 * Fetches buddy detail for the mid, where an INVALID_MID error leaves nothing to write.
	 * Otherwise it updates the contact and buddy-detail tables in the main database, then evicts
	 * the contact cache entry.
	 */
	private static void removeBuddyData(String updatedMid)
		throws ServiceException
	{
		BuddyDetail buddyDetail = null;
		try {

			ServiceGateway.getInstance();
			buddyDetail = ServiceGateway.getBuddyDetail(updatedMid);
		}
		catch (ServiceException e) {

			if (e.code != ErrorCode.INVALID_MID) {

				throw e;
			}
		}

		if(buddyDetail != null) {

			SQLiteDatabase db;
			db = DatabaseManager.getWritableDatabase2(DbType.MAIN);

			ContactDao.updateFromProfile(db, buddyDetail);
			BuddyDetailDao.saveBuddyDetail(db, buddyDetail);
			ContactCache.getInstance().evict(updatedMid);
		}
	}
}
