package jp.quatenex.line.androig.common.access.keep;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * The positive button of the dialog telling that Keep can be used now: opens Keep.
 */
final class AvailableDialogClickListener implements DialogInterface.OnClickListener {

    private final Context context;

    AvailableDialogClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = KeepShareManager.handler.createChatIntent(context);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
