/*
 * After the server accepts the rejection, removes the request's invitation from local storage
 * before notifying success. On error only the failure is forwarded, and local data stays as it is.
 */
package unnamed;

final class RejectGroupInvitationCallback implements Callback2
{
    final RejectGroupInvitationRequest request;

    RejectGroupInvitationCallback(RejectGroupInvitationRequest request)
    {
        this.request = request;
    }

    @Override
    public final void onSuccess(Object data)
    {
        request.removeInvitation(request.invitationId);
        request.notifyCallback();
    }
    // end onSuccess(Object)

    @Override
    public final void onError(Throwable e)
    {
        request.notifyError(e);
    }
}
