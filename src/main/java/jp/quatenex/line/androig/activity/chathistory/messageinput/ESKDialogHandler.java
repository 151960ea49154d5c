/*
 * Handler tied to a dialog view: a message whose what is 1 makes the owner's emoticon badge
 * visible, and any other what value is ignored.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ESKDialogHandler extends Handler {
    final ESKDialogView owner;

    ESKDialogHandler(ESKDialogView v) {
        owner = v;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // show the emoticon badge
            case 1:
                owner.emoticonBadge.setVisibility(View.VISIBLE);
                break;
        }
    }
}
