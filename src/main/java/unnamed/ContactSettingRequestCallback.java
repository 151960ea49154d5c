/*
 * Second step of a contact-setting request: when the server accepts the change, it fetches the
 * contact named by the owner's contactMid asynchronously and hands it to
 * ContactSettingApplyCallback; failures go straight to notifyError.
 */
package unnamed;

final class ContactSettingRequestCallback
    implements Callback2
{

    final ContactSettingUpdate owner;

    ContactSettingRequestCallback(ContactSettingUpdate owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        ContactSettingUpdate update = owner;
        String mid = owner.contactMid;
        ServiceLocator.getNormal().getContactAsync(mid, new ContactSettingApplyCallback(update, mid));
    }

    @Override
    public final void onError(Throwable error)
    {
        owner.notifyError(error);
    }
}
