/*
 * Turns the outcome of an email verification into the next step on VerifyEmailAccountActivity.
 * WeakActivityResultHandler calls onSuccess or onFailure from its messages, and both methods do
 * nothing once the activity is gone or finishing. On success the activity's mode picks the next
 * screen. On failure a ServiceException code picks a message, a result code or an error dialog,
 * and any other exception gets a generic error dialog.
 */
package jp.quatenex.line.androig.activity.multidevice;

import unnamed.ServiceException;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class VerifyEmailResultHandler extends WeakActivityResultHandler<VerifyEmailAccountActivity>
{
    public VerifyEmailResultHandler(VerifyEmailAccountActivity verifyemailaccountactivity)
    {
        super(verifyemailaccountactivity);
    }

    @Override
    protected final void onSuccess()
    {
    	VerifyEmailAccountActivity verifyemailaccountactivity = getActivity();
    	if(verifyemailaccountactivity != null)
    	{
            // mode must not be null, because switching on a null enum throws NullPointerException.
            switch(verifyemailaccountactivity.mode)
            {
            case CONFIRM:
                // -1 is Activity.RESULT_OK, handed back before the activity finishes.
                verifyemailaccountactivity.setResult(-1);
                verifyemailaccountactivity.finish();
                return;

            case CHANGE_PASSWORD:
                verifyemailaccountactivity.startActivityForResult(RegisterEmailAccountActivity.createChangePasswordIntent(verifyemailaccountactivity), 3);
                return;

            // CHANGE_ACCOUNT, and any other mode, breaks out to the account-change screen below
            // with request code 2, while CHANGE_PASSWORD uses 3.
            default:
                break;
            }
            verifyemailaccountactivity.startActivityForResult(RegisterEmailAccountActivity.createChangeAccountIntent(verifyemailaccountactivity, verifyemailaccountactivity.app2app), 2);
    	}
    }
    
    @Override
    protected final void onFailure(Exception exception)
    {
    	VerifyEmailAccountActivity verifyemailaccountactivity = getActivity();
        if(verifyemailaccountactivity != null)
        {
        	verifyemailaccountactivity.dismissDialog();
            if(exception instanceof ServiceException)
            {
                ServiceException apiexception = (ServiceException)exception;
                // A null code skips the switch and gets the same generic message as the default
                // case.
                if(apiexception.code != null)
                    switch(apiexception.code)
                    {
                    case MESSAGE_DEFINED_ERROR:
                    	ErrorDialogs.createErrorDialog(verifyemailaccountactivity, apiexception, null);
                    	break;

                    // Both codes end the screen with result code 100 instead of showing a message.
                    case NOT_AVAILABLE_SESSION:
                    case AUTHENTICATION_FAILED:
                        verifyemailaccountactivity.setResult(100);
                        verifyemailaccountactivity.finish();
                        break;

                    case INVALID_IDENTITY_CREDENTIAL:
                    	verifyemailaccountactivity.showMessage(2131167284);
                        break;
                    case EXCESSIVE_ACCESS:
                    	verifyemailaccountactivity.showMessage(2131167242);
                        break;
                    default:
	                	verifyemailaccountactivity.showMessage(2131167243);
	                    break;
                }
                else
                    verifyemailaccountactivity.showMessage(2131167243);
            } else
            {
                // Only this branch stores its dialog in the activity's dialog field; the
                // MESSAGE_DEFINED_ERROR dialog above is not kept.
                verifyemailaccountactivity.dialog = ErrorDialogs.createErrorDialog(verifyemailaccountactivity, exception, null);
            }
        }	
    }
}
