/*
 * Sends one analytics event for the chat screen that is open, choosing both the event and a
 * room-type custom dimension from the chat type in ChatHistoryContext. Callers pass one event for
 * all chat types or one each for single, room and group chats.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

public final class ChatScreenTracker {
    /**
     * Passes the same event for every chat type, so only the room-type dimension tells the chats
     * apart.
     */
    public static void trackChatScreen(final GaEvent gaEvent) {
        trackChatScreenByType(gaEvent, gaEvent, gaEvent);
    }

    public static void trackChatScreenByType(final GaEvent gaEvent1, final GaEvent gaEvent2, final GaEvent gaEvent3) {
        final ChatType type = ChatHistoryContext.getChatType();
        // With no chat type there is nothing to classify, so no event is sent.
        if (type == null) {
            return;
        }
        String room_type = null;
        GaEvent targetEvent = null;
        switch (type) {
            case SINGLE: {
                // A single chat with no contact sends nothing; otherwise the contact's buddy flag
                // chooses between the two room-type values.
                final Contact2 contact = ChatHistoryContext.getContact();
                if (contact != null) {
                    room_type = ( contact.isBuddy() ? "chats_oaroom" : "chats_room" );
                    targetEvent = gaEvent1;
                    break;
                }
                return;
            }
            case ROOM:
                targetEvent = gaEvent2;
                room_type = "chats_1nroom";
                break;
            case GROUP:
                java.util.List<String> candidates = InvitationUtils.parseInvitationCandidates(ChatHistoryContext.getGroupId());
                // A group id that yields at least one invitation candidate gets the marked group
                // value; a null or empty list gets the plain one.
                room_type = (candidates != null && !candidates.isEmpty() ? "chats_grouproomx" : "chats_grouproom");
                targetEvent = gaEvent3;
                break;
            // Other chat types leave the event null, and the check below then sends nothing.
            default:
                targetEvent = null;
                break;
        }
        if (targetEvent != null) {
            final AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            final GACustomDimensions customDimensions = new GACustomDimensions();
            customDimensions.put(GACustomKey.ROOM_TYPE.getKey(), room_type);
            tracker.send(targetEvent, customDimensions);
        }
    }
}
