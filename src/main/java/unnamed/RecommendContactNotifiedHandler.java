/*
 * Handles a notification that a contact was recommended. process queues the operation when long
 * polling is on, and runs shouldDefer directly when polling is off or the queue refuses it.
 * shouldDefer records the contact's status, syncs the contact, and falls back to a direct fetch
 * and merge when the sync fails. It then rereads the status and alerts only when the contact has
 * newly become RECOMMENDED. The alert text depends on how the contact was added.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.common.AppHolder;

public final class RecommendContactNotifiedHandler extends AbstractReceiveOperation
{
    public RecommendContactNotifiedHandler()
    {
        super(RequestType3.NOTIFIED_RECOMMEND_CONTACT);
    }

    @Override
    protected final boolean process(Operation operation) throws TException
    {
        FetchOpPoller fetchOpPoller = FetchOpPoller.getInstance();
        boolean processed = false;
        if(fetchOpPoller.longPollingEnabled)
        {
            OperationAsyncQueue asyncQueue = OperationAsyncQueue.getInstance();
            RecommendContactNotifiedHandler receiver = this;
            Operation op = operation;
            // A successful enqueue makes process return false without running shouldDefer here.
            if(asyncQueue.enqueue(receiver, op))
                processed = false;
            else
                processed = shouldDefer(operation);
        } else
        {
            processed = shouldDefer(operation);
        }
        return processed;
    }

    @Override
    protected final boolean shouldDefer(Operation operation) throws TException
    {
        boolean isSuccess = false;
        // param1 carries the mid of the recommended contact.
        String anotherMid = operation.param1;
        if(StringUtils.isEmpty(anotherMid))
        {
            AsyncLogger.warn(operation, "mid(param1) is null.");
            // An empty mid is logged and reported as true without touching the database.
            isSuccess = true;
        } else
        {
            SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            BlockStatus blockedBeforeRequest = null;
            Contact2 contact = ContactDao.getByMidIncludingAll(database, anotherMid);
            if(contact != null)
                blockedBeforeRequest = contact.getStatus();
            try
            {
                ContactRegistry.getInstance();
                String mid = anotherMid;
                ContactRegistry.syncSingle(mid);
            }
            catch(TException e)
            {
                Contact3 c = null;
                try
                {
                    c = ServiceLocator.getNormal().getContact(anotherMid);
                }
                catch(ServiceException e1)
                {
                    // An invalid-mid error leaves c null and is dropped; other service errors, and
                    // any other exception from getContact, propagate out of shouldDefer.
                    if(e1.code != ErrorCode.INVALID_MID)
                        throw e1;
                }
                if(c != null)
                {
                    ContactMerger.merge(c, DatabaseManager.getWritableDatabase2(DbType.MAIN));
                    // shouldRefresh starts the async buddy-detail fetch with retries from count 0.
                    if(c.shouldRefresh)
                        fetchContactWithRetry(anotherMid, 0);
                }
            }
            // Reread after the sync or merge, so the status reflects the server's data.
            contact = ContactDao.getByMidIncludingAll(database, anotherMid);
            BlockStatus newStatus = null;
            if(contact != null)
                newStatus = contact.getStatus();
            // Only notify when the contact has just become recommended
            if(blockedBeforeRequest == BlockStatus.RECOMMENDED)
                contact = null;
            else
            if(newStatus != BlockStatus.RECOMMENDED)
                contact = null;
            // Non-null here only if the contact was not RECOMMENDED before and is RECOMMENDED now.
            if(contact != null)
            {
                // With alerts disabled the method still returns true; only the alert is skipped.
                if(isAlertEnabled(operation))
                {
                    String alertString = null;
                    try
                    {
                        // An unknown code gives a null type and no alert.
                        ContactIdType idType = ContactIdType.fromCode(contact.getSequence());
                        if(idType != null)
                        {
                            String name = contact.getDisplayName();
                            if(!TextUtils.isEmpty(name))
                            {
                                Context context = AppHolder.getApplication();
                                // Each of the four id types picks its own string resource with the
                                // name; any other type leaves the text null, so no alert is
                                // posted.
                                switch(idType)
                                {
                                case PHONE:
                                    alertString = context.getString(2131167685, new Object[] {
                                        name
                                    });
                                    break;

                                case USERID:
                                    alertString = context.getString(2131167684, new Object[] {
                                        name
                                    });
                                    break;

                                case QRCODE:
                                    alertString = context.getString(2131167686, new Object[] {
                                        name
                                    });
                                    break;

                                case GROUP:
                                    alertString = context.getString(2131167683, new Object[] {
                                        name
                                    });
                                    break;

                                default:
                                    break;
                                }
                                if(!TextUtils.isEmpty(alertString))
                                {
                                    // The alert opens the main activity for this contact's mid.
                                    android.app.PendingIntent intent = PendingIntent.getActivity(context, 15880003, MainActivity.createIntent(context, anotherMid), 0x8000000);
                                    NotificationPoster.postNotification(new LineNotificationBuilder(context).setProfileId(anotherMid).setText(alertString).setContentIntent(intent).setFlags(15880003));
                                }
                            }
                        }
                    }
                    catch(Exception exception) { }
                }
                isSuccess = true;
            } else
            {
                // False when no contact has newly become recommended.
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    /**
     * Starts an async buddy fetch; its callback calls back here with retryCount + 1 on error.
     */
    final void fetchContactWithRetry(String mid, int retryCount)
    {
        BuddyService buddyManager = ServiceLocator.getBuddy();
        RecommendContactCallback cl = new RecommendContactCallback(this, retryCount, mid);
        buddyManager.fetchBuddy(mid, cl);
    }
}
