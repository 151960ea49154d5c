/*
 * Sends an unblock request for one contact id and, once the server accepts it, fetches the contact
 * asynchronously and writes its block state to the main database before reporting success. process
 * handles an incoming operation of this type synchronously: it takes the id from the operation,
 * evicts it from KeyCache, then refetches and stores the contact.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Unblocks a contact on the server, then refetches the contact so the stored block state matches
 * the server. The server's own UNBLOCK_CONTACT operation (from this or another device) refreshes
 * the stored state the same way.
 */
public final class UnblockContactTask extends RequestOperation {

    private final String mid;

    public UnblockContactTask(String mid, OperationCallback callback) {
        super(RequestType3.UNBLOCK_CONTACT, callback);
        this.mid = mid;
    }

    public final String getContactId() {
        return this.mid;
    }

    @Override
    protected final void doRequest(int seq) {
        // The request is tagged with getReqSeq(); the contact is fetched only after it succeeds,
        // and a failure goes to notifyError with no local write.
        ServiceLocator.getNormal().unblockContact(getReqSeq(), this.mid, new Callback2<Void>() {
            @Override
            public void onSuccess(Void ignored) {
                ServiceLocator.getNormal().getContactAsync(mid, new Callback2<Contact3>() {
                    @Override
                    public void onSuccess(Contact3 contact) {
                        // The database write and mark removal come before notifyCallback, so
                        // listeners run after local state is updated.
                        storeBlockState(contact);
                        NewMarkStore.removeNewMark(mid);
                        notifyCallback();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A mid the server no longer knows counts as unblocked.
                        if (t instanceof ServiceException
                                && ((ServiceException) t).code == ErrorCode.INVALID_MID) {
                            notifyCallback();
                        } else {
                            notifyError(t);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                notifyError(t);
            }
        });
    }

    @Override
    protected final boolean process(Operation operation) throws ServiceException {
        String target = BlockContactOperation.getMidFromRequest(operation);
        KeyCache.getInstance().remove(target);
        try {
            // Synchronous fetch; an INVALID_MID error is swallowed and the method still returns
            // true, while any other ServiceException propagates.
            storeBlockState(ServiceLocator.getNormal().getContact(target));
        } catch (ServiceException e) {
            if (e.code != ErrorCode.INVALID_MID) {
                throw e;
            }
        }
        return true;
    }

    private static void storeBlockState(Contact3 contact) {
        // A null contact writes nothing.
        if (contact != null) {
            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            ContactMerger.updateBlockState(contact, db);
        }
    }
}
