/*
 * Classifies a chat from its key type, the other contact and that contact's buddy details. Single
 * chats and chats with no key type get a finer answer; every other key type is NORMAL. isBuddy
 * groups the two buddy values.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.text.TextUtils;

import jp.quatenex.line.androig.model.ChatRoom;

import unnamed.BuddyDetailDto;
import unnamed.BlockStatus;
import unnamed.Contact2;

public enum ChatType
{
    NORMAL,
    INVALID,
    PRIVATE,
    PRIVATE_INVALID,
    BUDDY,
    BUDDY_WITH_FREE_CALL;
    
    public final boolean isBuddy()
    {
        return this.equals(ChatType.BUDDY) || this.equals(ChatType.BUDDY_WITH_FREE_CALL);
    }
    
    // Only single chats (or chats of unknown kind) are classified further by the contact's state.
    public static ChatType resolve(String chatId, unnamed.ChatType chatKeyType, Contact2 contact, BuddyDetailDto buddyDetail)
    {
        ChatType type;
        boolean freeCallAvailable;
        if(chatKeyType == null || chatKeyType.equals(unnamed.ChatType.SINGLE)) {
            BlockStatus buddyStatus;
            if(contact != null) {
                buddyStatus = contact.getStatus();
            }
            else {
                buddyStatus = null;
            }
            // A missing contact, a missing status or an UNREGISTERED status makes the chat
            // invalid. It then splits on whether the id has the private suffix.
            if(buddyStatus != null && !buddyStatus.equals(BlockStatus.UNREGISTERED)) {
                // The buddy test runs before the suffix test, so a buddy whose chat id has the
                // private suffix is still a buddy type.
                if(contact.isBuddy()) {
                    // A free call needs details present, freePhoneCallable true and a non-empty
                    // dial number. For example, freePhoneCallable true with an empty number still
                    // gives BUDDY.
                    if(buddyDetail == null || !buddyDetail.freePhoneCallable || TextUtils.isEmpty(buddyDetail.phoneNumberToDial)) {
                        freeCallAvailable = false;
                    }
                    else {
                        freeCallAvailable = true;
                    }
                    if(freeCallAvailable) {
                        type = ChatType.BUDDY_WITH_FREE_CALL;
                    }
                    else {
                        type = ChatType.BUDDY;
                    }
                }
                else if(ChatRoom.hasPrivateSuffix(chatId)) {
                    type = ChatType.PRIVATE;
                }
                else {
                    type = ChatType.NORMAL;
                }
            }
            else if(!ChatRoom.hasPrivateSuffix(chatId)) {
                type = ChatType.INVALID;
            }
            else {
                type = ChatType.PRIVATE_INVALID;
            }
        }
        else {
            type = ChatType.NORMAL;
        }
        return type;
    }
}
