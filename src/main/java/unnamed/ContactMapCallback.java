/*
 * Finishes a find-and-add by owner.mid for AddContactOperation. It looks the returned map up by
 * the mid given at construction and saves a contact it finds. The owner is notified of success
 * even when the map is null or has no entry.
 */
package unnamed;

import java.util.Map;

final class ContactMapCallback
    implements Callback2<Map<String, Contact3>>
{
    final AddContactOperation owner;
    final String mid;

    ContactMapCallback(AddContactOperation owner, String mid)
    {
        this.owner = owner;
        this.mid = mid;
    }

    @Override
    public final void onSuccess(Map<String, Contact3> contactMap)
    {
        if (contactMap != null)
        {
            Contact3 fromServer = contactMap.get(mid);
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
