/*
 * Forwards a click to the dialog view's event listener by calling onAction, and does nothing while
 * no listener is set.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;

final class ESKDialogClickListener implements View.OnClickListener {
    final ESKDialogView owner;
    
    ESKDialogClickListener(ESKDialogView v) {
        owner = v;
    }
    
    @Override
    public void onClick(View v) {
        if (owner.eventListener != null) {
            owner.eventListener.onAction();
        }
    }
}
