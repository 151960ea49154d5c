/*
 * Completes a QR-code login request in the background and reports the outcome in dialogs.
 * handleQrResult reads the first Pair as a session id and an optional byte payload; with a payload
 * whose SecureSession opens with session, IV and key buffers it sends them through the auth
 * service, otherwise it logs the session out. Any exception is returned, not thrown, and
 * onPostExecute picks a dialog from its type and error code.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.app.ProgressDialog;
import android.util.Pair;

import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ProgressDialogTask;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.ErrorCode;
import unnamed.SecureSession;
import unnamed.ServiceException;
import unnamed.ServiceLocator;
import unnamed.TException;

final class QRCodeResultTask extends ProgressDialogTask {
    final QRCodeLoggedInActivity activity;

    public QRCodeResultTask(QRCodeLoggedInActivity activity, ProgressDialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return QRCodeResultTask.handleQrResult(((Pair[])params));
    }

    @Override
    protected final void onPostExecute(Object o) {
        Exception error = (Exception)o;
        super.onPostExecute(error);
        // A null result means the send or logout succeeded; the confirm dialog finishes the
        // activity.
        if(error == null) {
            DialogUtils.showConfirmDialog(this.activity, 2131168404, 2131168403, new ActivityFinishOnDialogClick(this.activity));
        }
        else if(error instanceof ServiceException) {
            ErrorCode errorCode = ((ServiceException)error).code;
            switch(errorCode) {
                // An unavailable session offers a fresh scan and a disallowed secondary device
                // returns to the scanner; both listeners start QRCodeCaptureActivity2 and finish
                // this one.
                case NOT_AVAILABLE_SESSION: {
                    DialogUtils.showConfirmDialog(this.activity, 2131168400, 2131168399, new StartCaptureDialogListener(this.activity));
                    break;
                }
                case NOT_ALLOWED_SECONDARY_DEVICE: {
                    DialogUtils.showConfirmDialog(this.activity, 2131168408, 2131168407, new ReturnToCaptureDialogListener(this.activity));
                    break;
                }
                default: {
                    this.activity.showErrorDialog();
                    break;
                }
            }
        }
        else {
            // Transport errors offer a retry that calls startLoading, or a button that finishes
            // the activity.
            if(error instanceof TException) {
                QRCodeLoggedInActivity loggedInActivity = this.activity;
                DialogUtils.showAlert(loggedInActivity.context, null, loggedInActivity.getString(2131166570), Integer.valueOf(2131168625), new RetryDialogListener(loggedInActivity), Integer.valueOf(2131166475), new ActivityFinishOnDialogClick(loggedInActivity), false);
            }
            else {
                this.activity.showErrorDialog();
            }
        }
    }

    private static Exception handleQrResult(Pair[] args) {
        Exception result;
        boolean hasPayload = false;
        try {
            // An empty params array throws here and is returned like any other failure, ending in
            // showErrorDialog.
            Pair pair = args[0];
            String sessionId = ((String)pair.first);
            byte[] payload = ((byte[])pair.second);
            if(payload != null) {
                hasPayload = true;
            }

            if(hasPayload) {
                SecureSession session = new SecureSession(payload).open();
                // State is SUCCESS only if all three parts are non-null; one null part logs the
                // session out instead of sending partial data.
                ErrorCode state = session.getSession() != null && session.getIvBuffer() != null && session.getKeyBuffer() != null ? ErrorCode.SUCCESS : ErrorCode.INVALID_STATE;
                if(state == ErrorCode.SUCCESS) {
                    ServiceLocator.getAuth().sendBlob(sessionId, state, session.getSession(), session.getIvBuffer(), session.getKeyBuffer());
                }
                else {
                    ServiceLocator.getNormal().logoutSession(sessionId);
                }
            }
            else {
                ServiceLocator.getNormal().logoutSession(sessionId);
            }

            result = null;
        }
        catch(Exception e) {
            result = e;
        }

        return result;
    }
}
