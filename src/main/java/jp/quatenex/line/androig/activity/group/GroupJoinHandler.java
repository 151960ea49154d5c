/*
 * Runs on the looper of the thread that created it and turns message 1 from GroupEventListener
 * into UI for the GroupJoinDialog it holds. Without an Operation it just dismisses the dialog.
 * Otherwise the operation type picks a cancel notice, a join-result alert or a reject toast. The
 * listeners it creates close the dialog through the dialog and context fields.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import jp.quatenex.line.androig.R;

import unnamed.AlertDialogBuilder;
import unnamed.DialogUtils;
import unnamed.Operation;

final class GroupJoinHandler extends Handler {
    
        GroupJoinDialog dialog;
        Context context;
        
        public GroupJoinHandler(GroupJoinDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }
        
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) return;

            switch (msg.what) {
                case 1:
                    // グループへの招待状態が変わった
                    if ((msg.obj == null) || !(msg.obj instanceof Operation)) {
                        // msg.objが無い場合は閉じる
                        try {
                            // An IllegalArgumentException from dismiss is ignored here and in the
                            // reject case.
                            dialog.dismiss();
                        } catch (final IllegalArgumentException e) {
                            // do nothing.
                        }
                        break;
                    }

                    Operation op = (Operation) msg.obj;
                    // op.type is non-null because GroupEventListener drops typeless operations
                    // before posting.
                    switch (op.type) {
                        case NOTIFIED_CANCEL_INVITATION_GROUP:
                            // The join dialog stays until the notice's button is pressed, which
                            // dismisses it through ReturnDismissListener.
                            DialogUtils.showMessage(context, context.getString(R.string.group_talk_cancel_invite), new ReturnDismissListener(this));
                            break;

                        case ACCEPT_GROUP_INVITATION:
                            String message = context.getString(R.string.group_join_initial_response);

                            AlertDialogBuilder GroupJoinResultDialog = new AlertDialogBuilder(context);

                            // The alert is not cancelable, so it closes only through its buttons;
                            // both buttons dismiss the join dialog, and the positive one also
                            // opens the group's chat history.
                            GroupJoinResultDialog.setMessage(message)
                            .setPositiveButton(R.string.group_join_chat, new ChatHistoryClickListener(this))
                            .setNegativeButton(R.string.btn_label_close, new DialogCloseListener(this))
                            .setCancelable(false);

                            GroupJoinResultDialog.create();
                            GroupJoinResultDialog.show();
                            break;

                        case REJECT_GROUP_INVITATION:
                            Toast.makeText(context, context.getString(R.string.message_group_talk_reject), Toast.LENGTH_SHORT).show();
                            // A rejection closes the join dialog right after the toast.
                            try {
                                dialog.dismiss();
                            } catch (final IllegalArgumentException e) {
                                // do nothing.
                            }
                            break;

                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        }
    }
