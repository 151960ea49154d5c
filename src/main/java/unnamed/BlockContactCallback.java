/*
 * Serves both the block and the unblock call. On success it refetches the contact and hands it to
 * UnblockContactCallback, which finishes the operation; errors go straight to the owner.
 */
package unnamed;

final class BlockContactCallback
    implements Callback2<Void>
{
    final BlockContactOperation owner;

    BlockContactCallback(BlockContactOperation owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Void won)
    {
        // ステータスを再取得
        ServiceLocator.getNormal().getContactAsync(owner.mid, new UnblockContactCallback(owner, owner.mid));
    }

    @Override
    public final void onError(Throwable t) {
        owner.notifyError(t);
    }
}
