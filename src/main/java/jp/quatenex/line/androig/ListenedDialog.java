/*
 * Dialog that always keeps ShowListenerProxy as its real show listener. setOnShowListener only
 * stores the caller's listener, which the proxy invokes after recording a screen view.
 */
package jp.quatenex.line.androig;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialog with callback for onShown event
 */
public class ListenedDialog extends Dialog {

    DialogInterface.OnShowListener showListener;
    private ShowListenerProxy listenerProxy = new ShowListenerProxy(this);

    public ListenedDialog(Context context) {
        // dialog theme style resource
        super(context, 2131427735);
        super.setOnShowListener(listenerProxy);
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        this.showListener = listener;
    }

}
