/*
 * Decides, from the server's current relation to a contact, how AddContactOperation finishes. A
 * null or INVALID_MID answer marks the contact unregistered and succeeds. A relation that needs
 * re-adding sends a find-and-add request by mid or by phone, whose callback saves the contact. Any
 * other relation saves the contact directly.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

final class ContactStatusCallback
    implements Callback2<Contact3>
{
    final AddContactOperation owner;

    ContactStatusCallback(AddContactOperation owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Contact3 contact)
    {
        if (contact == null)  // 未登録者
        {
            // ステータスをUNREGISTEREDにアップデート
            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            // Marking the contact unregistered still counts as success.
            ContactDao.markUnregistered(db, owner.mid);
            owner.notifyCallback();
        }
        else
        {
            ContactRelation relation = contact.relation;
            if (relation == null)
            {
                // A contact without a relation is reported as a parameter error.
                owner.notifyError(new ParameterException("contact status"));
                return;
            }

            switch (relation)
            {
            // Any relation not listed below, FRIEND included, is saved directly without another
            // server call.
            default:
                owner.saveContact(contact);
                owner.notifyCallback();
                break;

            case UNSPECIFIED:
            case RECOMMEND:
            case DELETED:
            case FRIEND_BLOCKED:
            case DELETED_BLOCKED:
            case RECOMMEND_BLOCKED:
                // A phoneOrMid that is not a phone number adds by owner.mid. A phone number with
                // idType PHONE sends a one-element phone set, and any other idType adds by
                // phoneOrMid as a mid.
                if (!StringUtils.isPhoneNumber(owner.phoneOrMid)) {
                    ServiceLocator.getNormal().findAndAddContactsByMid(owner.getReqSeq(), owner.mid, owner.idType, owner.alias, new ContactMapCallback(owner, owner.mid));
                }
                else {
                    if (owner.idType == ContactIdType.PHONE)
                    {
                        Set<String> phones = new HashSet<String>();
                        phones.add(owner.phoneOrMid);
                        ServiceLocator.getNormal().findAndAddContactsByPhone(owner.getReqSeq(), phones, new ContactByPhoneCallback(owner));
                    }
                    else
                    {
                        ServiceLocator.getNormal().findAndAddContactsByMid(owner.getReqSeq(), owner.phoneOrMid, owner.idType, owner.alias, new ContactByMidCallback(owner));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable t)
    {
        // INVALID_MID is treated like a missing contact: it is marked unregistered and reported as
        // success.
        if ((t instanceof ServiceException) && ((ServiceException) t).code == ErrorCode.INVALID_MID)
        {
            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            ContactDao.markUnregistered(db, owner.mid);
            owner.notifyCallback();
        }
        else
        {
            owner.notifyError(t);
        }
    }
}
