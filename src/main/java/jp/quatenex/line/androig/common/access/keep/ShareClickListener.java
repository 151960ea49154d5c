/*
 * Dialog button listener that starts the Activity from the current handler's
 * createShareIntent(context). The dialog and button id are ignored, and the handler is looked up
 * at click time.
 */
package jp.quatenex.line.androig.common.access.keep;

import android.content.Context;
import android.content.DialogInterface;

final class ShareClickListener implements DialogInterface.OnClickListener {

    private final Context context;

    ShareClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface unused, int itemId) {
        context.startActivity(KeepShareManager.handler.createShareIntent(context));
    }
}
