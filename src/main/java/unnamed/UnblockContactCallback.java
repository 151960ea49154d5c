/*
 * Receives the refetched contact after a block or unblock request. It passes the contact to
 * onContactFetched, removes the new mark for the mid and reports success. INVALID_MID also counts
 * as success with nothing written, and other errors are reported.
 */
package unnamed;

final class UnblockContactCallback
    implements Callback2<Contact3>
{
    final String mid;
    final BlockContactOperation owner;

    UnblockContactCallback(BlockContactOperation owner, String mid)
    {
        this.owner = owner;
        this.mid = mid;
    }

    @Override
    public final void onSuccess(Contact3 contact) 
    {
        owner.onContactFetched(contact);
        NewMarkStore.removeNewMark(mid);
        owner.notifyCallback();
    }

    @Override
    public final void onError(Throwable t)
    {
        if ((t instanceof ServiceException) && ((ServiceException)t).code == ErrorCode.INVALID_MID)
        {
            owner.notifyCallback();
        }
        else
        {
            owner.notifyError(t);
        }
    }
}
