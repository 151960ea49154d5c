/*
 * Result handler for the friend list. It prunes contacts from the returned list in place and
 * passes the rest to the callback's list hook. A null list or any exception becomes onFailure.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.Iterator;
import java.util.List;

import unnamed.Contact3;
import unnamed.ContactRelation;
import unnamed.ContactStatus;
import unnamed.StringUtils;

public final class FriendFilterHandler extends ResultHandler {
    final FriendListLoader owner;
    private Exception error;

    public FriendFilterHandler(FriendListLoader owner) {
        this.owner = owner;
    }

    public final void setError(Exception error) {
        this.error = error;
    }

    @Override
    public void onResult(ResultCallback callback, Object value) {
        try {
            List<Contact3> list = (List) value;
            if (list != null) {
                // Only entries with a non-empty id, relation FRIEND and a status that is non-null
                // and not NOT_REGISTERED are removed. Null entries, empty ids, other relations and
                // friends with a null or NOT_REGISTERED status stay.
                for (Iterator<Contact3> it = list.iterator(); it.hasNext(); ) {
                    Contact3 contact = it.next();
                    if (contact != null) {
                        if (StringUtils.isNotEmpty(contact.id)) {
                            ContactRelation relation = contact.relation;
                            if ((relation != null) && (relation == ContactRelation.FRIEND)) {
                                ContactStatus status = contact.status;
                                boolean notFromNewer = (status != null) && (status != ContactStatus.NOT_REGISTERED);
                                if (notFromNewer) {
                                    // Removal goes through the iterator, so the list must be
                                    // mutable. An unsupported remove falls into the catch and
                                    // reports failure.
                                    it.remove();
                                }
                            }
                        }
                    }
                }
                // This call resolves to the protected List overload, not back to the handler.
                callback.onSuccess(list);
            } else {
                callback.onFailure();
            }
        } catch (Exception e) {
            callback.onFailure();
        }
    }

    @Override
    public void onError(ResultCallback resultCallback) {
        resultCallback.onFailure();
    }
}
