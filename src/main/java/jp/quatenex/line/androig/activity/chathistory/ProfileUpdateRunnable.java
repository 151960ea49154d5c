/*
 * Runs on the UI handler for a profile update of one user and brings the open chat's list and
 * input in line with it. The list always refreshes that member first; what follows depends on the
 * chat type of the current ChatHistoryState. Nothing runs once the activity is closing.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.ChatStateEvent;
import unnamed.ChatType;
import unnamed.ContactCache;

final class ProfileUpdateRunnable implements Runnable {
        final ChatEventListener parent;
        final String userMid;
        ProfileUpdateRunnable(ChatEventListener parent, String userMid) {
            this.parent = parent;
            this.userMid = userMid;
        }

        @Override
        public final void run() {
            if (!this.parent.activity.isClosing()) {
                this.parent.activity.listController.refreshMember(this.userMid);
                ChatHistoryState state = ChatHistoryContext.getCurrent();
                if (state != null) {
                    ChatType chatType = state.getChatType();
                    if (chatType != null) {
                        // Group and room chats act only for members, and single chats only for the
                        // partner. Any other type stops after refreshMember.
                        switch (chatType) {
                            case GROUP:
                            case ROOM:
                                if (state.containsMemberId(this.userMid)) {
                                    this.parent.activity.listController.onSessionChanged(state);
                                    this.parent.activity.listController.updateMember(this.userMid);
                                    return;
                                }
                                return;
                            case SINGLE:
                                if (state.isPartner(this.userMid)) {
                                    // The partner is reloaded from ContactCache before
                                    // onSessionChanged, so the session and the later steps see the
                                    // new profile.
                                    state.partner = ContactCache.getInstance().getContact(this.userMid);
                                    this.parent.activity.listController.onSessionChanged(state);
                                    this.parent.activity.listController.updateMember(this.userMid);
                                    // The input view is cleared for this user before the
                                    // ChatStateEvent is posted, and refreshed after it.
                                    this.parent.activity.messageInputView.clearInputFor(this.userMid);
                                    this.parent.activity.getEventBus().post(new ChatStateEvent(state));
                                    this.parent.activity.messageInputView.refreshInput();
                                    return;
                                }
                                return;
                            default:
                        }
                    }
                }
            }
        }
    }
