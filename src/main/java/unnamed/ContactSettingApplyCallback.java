/*
 * Receives the contact fetched after a contact-setting request succeeds, evicts that contact from
 * ContactCache and applies the owner's setting value to it before reporting success. An
 * INVALID_MID service error is reported as success, not as an error.
 */
package unnamed;

final class ContactSettingApplyCallback
    implements Callback2
{

    final ContactSettingUpdate owner;
    final String mid;

    ContactSettingApplyCallback(ContactSettingUpdate owner, String mid)
    {
        this.owner = owner;
        this.mid = mid;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        Contact3 contact = (Contact3)obj;
        ContactCache.getInstance().evict(mid);
        owner.applyContactSettings(owner.setting.getValue(), contact);
        owner.notifyCallback();
    }

    @Override
    public final void onError(Throwable error)
    {
        // An INVALID_MID code ends the operation through the success path; every other error,
        // including non-service exceptions, goes to notifyError.
        if (error instanceof ServiceException)
        {
            if (((ServiceException)error).code == ErrorCode.INVALID_MID)
            {
                owner.notifyCallback();
                return;
            }
        }
        owner.notifyError(error);
    }
}
