/*
 * Reacts to operations delivered through the HandlerOperationListener base, which is built on an
 * Android Handler, and uses them to finish or fail a pending email confirmation in
 * ConfirmEmailAccountActivity. The first step filters out settings updates. Every other operation
 * cancels the EmailVerifier timeout and removes the activity's operationListener from
 * ContactEventBus. A settings update then reads the cached confirmation status: DONE sets
 * confirmState to 1 and finishes the confirmation, and any other status is reported as an expired
 * client-side session. A failed-confirmation operation becomes a ServiceException carrying the
 * parsed error code.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.os.Handler;

import java.util.Collections;

import unnamed.Operation;
import unnamed.ConfirmEmailTask;
import unnamed.ContactEventBus;
import unnamed.EmailConfirmationStatus;
import unnamed.EmailVerifier;
import unnamed.ErrorCode;
import unnamed.HandlerOperationListener;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.RequestType3;
import unnamed.SettingAttribute;
import unnamed.SettingKey2;
import unnamed.SyncTargetUtil;
import unnamed.ServiceException;

final class ConfirmEmailAccountHandler extends HandlerOperationListener
{
    final ConfirmEmailAccountActivity activity;

    ConfirmEmailAccountHandler(ConfirmEmailAccountActivity paramConfirmEmailAccountActivity, Handler paramHandler)
    {
        super(paramHandler);
        this.activity = paramConfirmEmailAccountActivity;
    }

    @Override
    public final void onOperation(Operation paramChatNotification)
    {
        // settings updates matter only when they touch the email confirmation status
        if ((paramChatNotification.type == RequestType3.UPDATE_SETTINGS) && (!SyncTargetUtil.getUpdatedAttributes(paramChatNotification).contains(SettingAttribute.EMAIL_CONFIRMATION_STATUS)))
            return;

        // This runs for every operation that passes the filter, including types the switch below
        // ignores, so even an unrelated operation stops the timeout and detaches the activity's
        // listener.
        EmailVerifier.getInstance().cancelTimeout();
        ContactEventBus.getInstance().removeListener(this.activity.operationListener);
        RequestType3 opType= paramChatNotification.type;

        switch (opType)
        {
        default:
            return;
        case UPDATE_SETTINGS:
            // The status comes from GeneralKeyValueCache, not from the operation. A missing entry
            // falls back to NOT_SPECIFIED, which is not DONE and so ends in the session error.
            EmailConfirmationStatus localEmailConfirmationStatus = EmailConfirmationStatus.fromValue(GeneralKeyValueCache.getInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, EmailConfirmationStatus.NOT_SPECIFIED.getValue()));
            if (localEmailConfirmationStatus == EmailConfirmationStatus.DONE)
            {
                this.activity.confirmState = 1;
                this.activity.finishConfirmation();
            }
            else
            {
                this.activity.handleError(new SessionException(SessionErrorType.EXPIRED_CLIENT_SIDE_SESSION, "client side session is expired"));
            }

            return;
        case FAILED_EMAIL_CONFIRMATION:
            ErrorCode localErrorCode = ConfirmEmailTask.parseErrorCode(paramChatNotification);
            // The extra map is empty, so the parsed error code is the only detail passed on to
            // handleError.
            ServiceException localApiException = new ServiceException(localErrorCode, "failed email confirmation", Collections.emptyMap());
            this.activity.handleError(localApiException);
        }
    }
}
