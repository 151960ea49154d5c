/*
 * Finishes a find-and-add by mid for AddContactOperation. It looks the returned map up by
 * phoneOrMid and saves a contact it finds. The owner is notified of success even when the map is
 * null or has no entry.
 */
package unnamed;

import java.util.Map;

final class ContactByMidCallback
    implements Callback2<Map<String, Contact3>>
{
    final AddContactOperation owner;

    ContactByMidCallback(AddContactOperation owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Map<String, Contact3> contactMap)
    {
        if (contactMap != null)
        {
            Contact3 fromServer = (Contact3)contactMap.get(owner.phoneOrMid);
            if (fromServer != null)
            {
                // コンタクトの保存
                owner.saveContact(fromServer);
            }
        }
        owner.notifyCallback();
    }

    @Override
    public final void onError(Throwable t)
    {
        owner.notifyError(t);
    }
}
