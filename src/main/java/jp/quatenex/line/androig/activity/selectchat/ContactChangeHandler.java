/*
 * Listens for contact operations and reports each updated contact to the activity on the given
 * handler. A contact that is missing from the cache or has a blocked status goes in the removed
 * list; otherwise it goes in the updated list.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ContactChangeListener;
import unnamed.Operation;

/**
 * Turns contact updates into onContactsChanged on the activity's handler: a contact that is gone
 * or blocked is removed from the selection, any other one is refreshed.
 */
final class ContactChangeHandler implements ContactChangeListener
{
    final SelectChatInnerActivity activity;
    final Handler handler;

    ContactChangeHandler(SelectChatInnerActivity activity, Handler handler)
    {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void postOperation(Operation operation)
    {
        // Operations without a type or a contact id are ignored, since the id is needed for the
        // cache lookup.
        if (operation == null || operation.type == null || operation.param1 == null)
            return;
        switch (operation.type)
        {
        // Only UPDATE_CONTACT is handled; every other type falls through to default and is
        // dropped.
        case UPDATE_CONTACT:
            // Both lists are final so the posted runnable can capture them; each run puts exactly
            // one id into one of the two.
            final List<String> removed = new ArrayList<String>();
            final List<String> updated = new ArrayList<String>();
            // A null result means the contact is not in the cache, and it counts as gone.
            Contact2 contact = ContactCache.getInstance().getContact(operation.param1);
            if (contact == null || Contact2.isBlockedStatus(contact.getStatus()))
                removed.add(operation.param1);
            else
                updated.add(operation.param1);
            // Posting moves the callback onto the handler's thread, so onContactsChanged never
            // runs on the thread that delivered the operation.
            handler.post(new Runnable() {
                @Override
                public void run()
                {
                    activity.onContactsChanged(removed, updated);
                }
            });
            break;
        default:
            break;
        }
    }
}
