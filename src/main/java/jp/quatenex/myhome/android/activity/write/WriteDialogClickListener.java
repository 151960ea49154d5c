/*
 * Dialog button handler for the writing screen that picks its behaviour from an action code set at
 * construction. The clicked button index is ignored, and unknown codes do nothing. Extra arguments
 * are stored as given, and only action 2 reads them.
 */
package jp.quatenex.myhome.android.activity.write;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Iterator;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;

import unnamed.ArrayUtils;
import unnamed.AttachmentPanel;
import unnamed.NeloLogger;

final class WriteDialogClickListener implements DialogInterface.OnClickListener
{
    final WriteBaseActivity activity;
    final int action;
    final Object args[];

    WriteDialogClickListener(WriteBaseActivity activity, int i, Object... args)
    {
        this.activity = activity;
        action = i;
        this.args = args;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (action) {
            case 1: // '\001'
                // Action 1 opens the system location settings screen.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                activity.startActivity(intent);
                break;
            case 2: // '\002'
                // Action 2 detaches an attachment. args[0] must be a MediaAttachmentModel: its
                // bitmap is freed and its path blanked, then the emptied model is offered to every
                // attachment handler.
                if (ArrayUtils.isNotEmpty(args)) {
                    MediaAttachmentModel model = (MediaAttachmentModel) args[0];
                    if (model.bitmap != null && !model.bitmap.isRecycled())
                        model.bitmap.recycle();
                    model.mediaInfo.setPath("");
                    model.bitmap = null;
                    AttachmentPanel panel;
                    for (Iterator iterator = activity.attachmentHandlers.iterator(); iterator.hasNext(); panel.offerItem(model))
                        panel = (AttachmentPanel) iterator.next();

                }
                break;
            case 3: // '\003'
                if (activity.editText != null && activity.editText.getText() != null) {
                    // Action 3 cuts the text to its first maxTextLength characters. subSequence
                    // throws if the text is shorter than that, so this expects text already over
                    // the limit.
                    activity.editText.setText(activity.editText.getText().subSequence(0, activity.maxTextLength));
                    activity.editText.requestFocus();
                    try {
                        activity.editText.setSelection(activity.maxTextLength);
                    } catch (Throwable throwable) {
                        NeloLogger.logError(throwable, "TextView.setSelection", "text=" + activity.editText.getText().toString(), "jp.quatenex.myhome.android.activity.write.WriteBaseActivity.DialogClickListener()");
                    }
                }
                break;
            case 4: // '\004'
                activity.submit(false);
                break;
            case 5: // '\005'
                // Action 5 only refreshes the audience bar, by running WriteRunnable action 7 on
                // the UI thread.
                activity.runOnUiThread(new WriteRunnable(activity, 7, new Object[0]));
                break;
        }
    }
}
