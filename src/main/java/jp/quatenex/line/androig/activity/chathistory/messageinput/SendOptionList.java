/*
 * Builds the popup's send options: send, then a voip call only when includeVoip is set, then voice
 * message. This follows the enum's order, which showSendOptions relies on to turn an ordinal into
 * a position.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import java.util.ArrayList;

final class SendOptionList extends ArrayList<SendType>
{
    final SendButtonController controller;
    final boolean includeVoip;

    SendOptionList(SendButtonController controller, boolean includeVoip)
    {
        this.controller = controller;
        this.includeVoip = includeVoip;

        add(SendType.SEND_MESSAGE);
        if (includeVoip) {
            add(SendType.VOIP_CALL);
        }
        add(SendType.VOICE_MESSAGE);
    }
}
