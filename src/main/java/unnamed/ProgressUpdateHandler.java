/*
 * Handler that rewrites CommonProgressDialog's message view with the progress percentage each time
 * requestUpdate posts, unless useMessageText holds custom text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class ProgressUpdateHandler extends Handler
{

    ProgressUpdateHandler(CommonProgressDialog progressDialog)
    {
        super();
        dialog = progressDialog;
    }

    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        if(!dialog.useMessageText)
        {
            int i = dialog.progressBar.getProgress();
            int j = dialog.progressBar.getMax();
            if(dialog.percentFormat != null)
            {
                // For example progress 30 of max 120 gives 0.25, shown as "25%"; a null format
                // blanks the text instead.
                double d = (double)i / (double)j;
                dialog.messageView.setText(dialog.percentFormat.format(d));
                return;
            }
            dialog.messageView.setText("");
        }
    }

    final CommonProgressDialog dialog;
}
