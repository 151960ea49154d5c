/*
 * Handles completion of contact operations started from the profile dialog, delivered through the
 * handler passed to WeakHandlerOperationCallback. Each outcome hides the wait dialog and redraws
 * the profile, and errors also show an error dialog. On success, the operation type decides which
 * showListener2 callback is notified, or, when there is no listener, whether the dialog closes.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.AddContactOperation;
import unnamed.BlockContactOperation;
import unnamed.RequestType3;
import unnamed.UnblockContactTask;
import unnamed.WeakHandlerOperationCallback;

final class ProfileRequestCallback extends WeakHandlerOperationCallback
{
    ProfileRequestCallback(ProfileDialog dialog, Handler handler)
    {
        super(handler);
        this.dialog = dialog;
    }

    final ProfileDialog dialog;

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable e)
    {
        dialog.dismissWaitDialog();
        // A null click listener attaches no extra action, unlike the reload callbacks, whose error
        // buttons close the dialog.
        ErrorDialogs.showError(dialog.context, e, null);
        dialog.refreshProfile();
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        dialog.dismissWaitDialog();
        dialog.refreshProfile();

        // The refresh happens before these checks, so a null operation or type still updates the
        // view.
        if (operation == null)
        {
            return;
        }

        RequestType3 opType = operation.getOpType();
        if (opType == null)
        {
            return;
        }

        // When a listener is set, the dialog stays open and each case casts the operation to its
        // own type; for example, ADD_CONTACT passes the added mid to onTextUpdated.
        if (dialog.showListener2 != null)
        {
            switch (opType)
            {
                case BLOCK_CONTACT:
                    ((BlockContactOperation) operation).getMid();
                    dialog.showListener2.onAttach(dialog);
                    break;

                case CANCEL_INVITATION_GROUP:
                    dialog.showListener2.onDetach(dialog);
                    break;

                case UNBLOCK_CONTACT:
                    dialog.showListener2.onTextCleared(dialog, ((UnblockContactTask) operation).getContactId());
                    break;

                case ADD_CONTACT:
                    dialog.showListener2.onTextUpdated(dialog, ((AddContactOperation) operation).getMid());
                    break;
                default:
                    break;
            }
        }
        else
        {
            // With no listener, only CANCEL_INVITATION_GROUP closes the dialog, and other types
            // leave it open after the refresh.
            switch(opType)
            {
            case CANCEL_INVITATION_GROUP:
                dialog.dismiss();
            default:
                break;
            }
        }

    }
}
