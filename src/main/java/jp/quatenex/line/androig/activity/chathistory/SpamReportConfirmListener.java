/*
 * Dialog click listener that, once the block is confirmed, shows progress and runs a
 * BlockContactOperation for the fragment's memberMid through OperationExecutor.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.model.ChatMember;
import unnamed.BlockContactOperation;
import unnamed.OperationExecutor;

final class SpamReportConfirmListener implements DialogInterface.OnClickListener {
        final SpamReportCallback callback;
        final ChatMember target;

         SpamReportConfirmListener(SpamReportCallback callback2, ChatMember profile) {
            this.callback = callback2;
            this.target = profile;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            this.callback.fragment.showProgress();
            // The result handler gets the fragment's handler and the success text with the
            // target's display name filled in, to show when the block succeeds.
            OperationExecutor.getInstance().execute(new BlockContactOperation(this.callback.fragment.memberMid, new SpamReportResultHandler(this.callback.fragment, this.callback.fragment.handler, this.callback.fragment.getString(R.string.spam_success_block_message, this.target.getDisplayName()))));
        }
    }
