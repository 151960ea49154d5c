/*
 * Opens the private-chat key fingerprint screen with a map from mid to display name. The map holds
 * the current account and, when known, the other contact. Nothing happens unless private chat is
 * ready.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import java.util.HashMap;

import unnamed.AccountSession;
import unnamed.Contact2;
import unnamed.PrivateChatManager;

final class FingerPrintClickListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    FingerPrintClickListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        if(PrivateChatManager.isPrivateChatReady()) {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(AccountSession.getCurrentAccount().getMid(), AccountSession.getCurrentAccount().getDisplayName());
            final Contact2 contact = ChatHistoryContext.getOtherContact();
            // Without another contact the map holds only the current account's entry. A contact
            // sharing that mid would replace it, since HashMap keys are unique.
            if(contact != null) {
                hashMap.put(contact.getMid(), contact.getDisplayName());
            }
            this.activity.startActivity(PrivateChatKeyFingerPrintActivity.createIntent(this.activity, hashMap));
        }
    }
}
