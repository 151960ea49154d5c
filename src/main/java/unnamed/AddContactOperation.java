/*
 * Adds a friend, either as a request or on a received add-contact operation. On a request,
 * doRequest fetches the contact's current status, and ContactStatusCallback either saves it
 * directly or issues a find-and-add call whose callback saves the result. On a received operation,
 * process hands the operation to the async queue under long polling, or calls shouldDefer inline,
 * which fetches the contact, saves it and may post a notification. saveContact marks the contact
 * as a friend, merges it, fetches buddy details for buddy-capable contacts and updates OBS state.
 * On a request instance it does this at most once.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class AddContactOperation extends RequestOperation
{
    /**
     * Makes saveContact write at most once on a request instance, whichever callback reaches it
     * first.
     */
    private final AtomicBoolean addInProgress;

    String mid;
    String alias;
    ContactIdType idType;
    /**
     * Holds a phone number or a mid. ContactStatusCallback tests it with
     * StringUtils.isPhoneNumber, and the find-and-add callbacks look up the server map by this
     * key.
     */
    String phoneOrMid;

    public AddContactOperation()
    {
        super(RequestType3.ADD_CONTACT, false);
        addInProgress = new AtomicBoolean(false);
    }

    public AddContactOperation(String mid, String phoneOrMid, ContactIdType idType, OperationCallback callback)
    {
        super(RequestType3.ADD_CONTACT, callback);
        this.mid = mid;
        this.addInProgress = new AtomicBoolean(false);
        this.phoneOrMid = phoneOrMid;
        this.idType = idType;
    }

    public AddContactOperation(String mid, ContactIdType idType, OperationCallback callback)
    {
        this(mid, null, idType, callback);
    }

    public final String getMid()
    {
        return mid;
    }

    /**
     * Returns this so the alias can be chained after construction; the alias is sent with
     * findAndAddContactsByMid.
     */
    public final AddContactOperation setAlias(String alias)
    {
        this.alias = alias;
        return this;
    }

    @Override
    protected final void doRequest(int seq)
    {
        // The relation in the server's answer decides, in ContactStatusCallback, whether a
        // find-and-add request follows.
        ServiceLocator.getNormal().getContactAsync(mid, new ContactStatusCallback(this));

        AnalyticsTracker2.getInstance().trackEvent("line.friend.add");
    }

    @Override
    protected final boolean process(Operation commandMessage) throws ServiceException
    {
        boolean processed = false;
        // With long polling, the operation goes to the async queue and is handled inline only when
        // enqueue refuses it. An accepted enqueue leaves processed false.
        if (FetchOpPoller.getInstance().longPollingEnabled)
        {
            if (!OperationAsyncQueue.getInstance().enqueue(this, commandMessage))
            {
                processed = shouldDefer(commandMessage);
            }
        }
        else
        {
            processed = shouldDefer(commandMessage);
        }
        return processed;
    }

    @Override
    protected final boolean shouldDefer(Operation commandMessage) throws ServiceException
    {
        String mid = commandMessage.param1;
        Contact3 contact = null;
        try
        {
            contact = ServiceLocator.getNormal().getContact(mid);
        }
        catch (ServiceException e)
        {
            // An invalid mid ends processing with false and nothing saved.
            if (e.code == ErrorCode.INVALID_MID)
            {
                // INVALID_MIDの場合は何もしない
                return false;
            }
            throw e;
        }
        saveContact(contact);
        // The notification task is scheduled only when alerts are enabled for this operation, a
        // contact came back and the app is visible in the foreground.
        if (isAlertEnabled(commandMessage) && contact != null)
        {
            boolean background = !ApplicationHolder.getApplication().isForegroundVisible();
            if (!background)
            {
                ExecutorType executorType = ExecutorType.BASEACTIVITY;
                ThreadPools.getBaseActivityExecutor().execute(new ShowAddContactNotificationTask(this, mid, contact, commandMessage.createdTime));
            }
        }
        return true;
    }

    final void saveContact(Contact3 contact)
    {
        if (!isRequestInstance() || !addInProgress.getAndSet(true))
        {
            // Forces the relation to FRIEND on the passed object before merging it into the
            // database.
            contact.relation = ContactRelation.FRIEND;
            SQLiteDatabase localDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            ContactMerger.mergeContact(contact, localDatabase);

            // Buddy details are fetched only when every bit of the buddy-capable flag is set in
            // attributes.
            int flags = ContactAttribute.CONTACT_ATTRIBUTE_CAPABLE_BUDDY.getValue();
            if ((contact.attributes & flags) == flags)
            {
                fetchContactWithRetry(contact.mid, 0);
            }
            ObsFileLocator.updateObsState(true, contact.mid, true);
            ObsFileLocator.updateObsState(true, contact.mid, false);
        }
    }

    final void fetchContactWithRetry(final String mid, final int tryCount)
    {
        // tryCount travels in the callback, which calls back here with tryCount + 1 on failure.
        ServiceLocator.getBuddy().fetchBuddy(mid, new ContactFetchCallback(this, mid, tryCount));
    }
}
