/*
 * Receives the result of an operation queued by the controller, posted through the handler it was
 * built with. Both paths first skip all work once the controller is destroyed, then dismiss the
 * progress dialog. A successful unblock re-runs the contact load with the current target's fields,
 * so the screen reflects the new state. An error shows an error dialog on the controller's
 * activity.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.RequestType3;
import unnamed.WeakHandlerOperationCallback;

final class ContactInfoCallback
        extends WeakHandlerOperationCallback
{
    final ContactInfoController controller;

    ContactInfoCallback(ContactInfoController controller, Handler handler)
    {
        super(handler);
        this.controller = controller;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation)
    {
        // The result can arrive after the screen was destroyed; touching dialogs then is skipped.
        if (controller.destroyed) {
            return;
        }
        controller.dismissProgress();
        // Only an UNBLOCK_CONTACT success triggers a reload, and it needs a loaded call target to
        // copy from.
        if ((operation == null) ||
             (operation.getOpType() == null) ||
             (operation.getOpType() != RequestType3.UNBLOCK_CONTACT) ||
             (controller.callInfo == null) ||
             (controller.destroyed)) {
            return;
        }
        // History ids are null and the existing record list is passed, so the background load
        // reuses those records instead of querying again.
        controller.loadContact(
                controller.callInfo.mid,
                controller.callInfo.localContact != null ? controller.callInfo.localContact.getContactId() : null,
                controller.callInfo.getDisplayName(),
                controller.callInfo.countryCode,
                controller.callInfo.phoneNumber,
                controller.callInfo.spotCategory,
                controller.callInfo.voipType,
                null,
                controller.callInfo.histories);
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
    {
        if (controller.destroyed) {
            return;
        }
        this.controller.dismissProgress();
        ErrorDialogs.show(controller.activity, error, null);
    }
}
