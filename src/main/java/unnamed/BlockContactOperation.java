/*
 * Toggles the block state of a contact, either as a request or on a received block operation. On a
 * request, doRequest reads the locally stored status and sends either a block or an unblock.
 * BlockContactCallback then refetches the contact and passes it, through UnblockContactCallback,
 * to onContactFetched. On a received operation, shouldDefer drops the KeyCache entry for the mid,
 * fetches the contact and also calls onContactFetched, which writes the block state and evicts the
 * cached contact.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class BlockContactOperation extends RequestOperation
{
    /**
     * Gate for onContactFetched on a request instance, so that alternate calls write and the calls
     * in between only release it.
     */
    private final CountingGate blockStore;
    /**
     * One callback instance is shared by both blockContact and unblockContact.
     */
    private final Callback2<Void> blockCallback;

    String mid;

    public BlockContactOperation()
    {
        super(RequestType3.BLOCK_CONTACT, false);
        this.blockStore = new CountingGate();
        this.blockCallback = new BlockContactCallback(this);
    }

    public BlockContactOperation(String mid, OperationCallback callback)
    {
        super(RequestType3.BLOCK_CONTACT, callback);
        this.blockStore = new CountingGate();
        this.blockCallback = new BlockContactCallback(this);
        this.mid = mid;
    }

    public static final String getMidFromRequest(Operation commandMessage)
    {
        return commandMessage.param1;
    }

    public final String getMid()
    {
        return mid;
    }

    @Override
    protected final void doRequest(int seq)
    {
        Contact2 contact = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
        if (contact != null)
        {
            BlockStatus blockStatus = contact.getStatus();
            if (blockStatus == null)
            {
                // A row without a status is rejected before the switch, since switching on a null
                // enum would throw NullPointerException.
                notifyError(new IllegalArgumentException());
                return;
            }

            // DELETED and RECOMMENDED block. NORMAL blocks only a normal friend and otherwise
            // unblocks. BLOCKED_RECOMMENDED unblocks. Any other status is an error.
            switch (blockStatus)
            {
                case DELETED:
                case RECOMMENDED:
                    this.blockContact();
                    return;

                case NORMAL:
                    if (ContactDao.isNormalFriend(contact))
                    {
                        this.blockContact();
                    }
                    else
                    {
                        this.unblockContact();
                    }
                    return;

                case BLOCKED_RECOMMENDED:
                    this.unblockContact();
                    return;

                default:
                    notifyError(new IllegalArgumentException());
                    return;
            }
        }
        else
        {
            // An unknown mid fails without any server call.
            notifyError(new IllegalArgumentException("invalid mid."));
        }
    }

    private void blockContact()
    {
        ServiceLocator.getNormal().blockContact(getReqSeq(), mid, this.blockCallback);
    }

    private void unblockContact()
    {
        ServiceLocator.getNormal().unblockContact(getReqSeq(), mid, this.blockCallback);
    }

    @Override
    protected final boolean process(Operation commandMessage) throws ServiceException
    {
        boolean processed = false;
        // Under long polling, the operation is handled inline only when the async queue refuses
        // it; an accepted enqueue returns false.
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
    protected final boolean shouldDefer(Operation operation) throws ServiceException
    {
        // Overwrites the mid field with the received one, so getMid returns it afterwards.
        mid = getMidFromRequest(operation);
        KeyCache.getInstance().remove(mid);

        try
        {
            Contact3 contact = ServiceLocator.getNormal().getContact(mid);
            onContactFetched(contact);
        }
        catch (ServiceException e)
        {
            // INVALID_MID is swallowed and the operation still returns true; any other code is
            // rethrown.
            if (e.code != ErrorCode.INVALID_MID)
            {
                throw e;
            }
        }

        return true;
    }

    final void onContactFetched(Contact3 contact)
    {
        // Non-request instances always write. On a request instance, the first call writes and
        // acquires the gate, and the next call finds it engaged and only releases it, so one
        // change is not written twice. Exceptions from release are dropped.
        if (!isRequestInstance())
        {
            updateContactState(contact);
        }
        else if (blockStore.isEngaged())
        {
            try
            {
                blockStore.release();
            }
            catch (Exception e)
            {
            }
        }
        else
        {
            updateContactState(contact);
            blockStore.acquire();
        }
    }

    private static void updateContactState(Contact3 contact)
    {
        // A null contact leaves the database and the cache unchanged.
        if (contact != null)
        {
            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            ContactMerger.updateBlockState(contact, db);
            // The cached copy goes, so the next read (the chat room's partner) has the new state.
            ContactCache.getInstance().evict(contact.mid);
        }
    }
}
