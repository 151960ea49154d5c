/*
 * Dialog button handler that reruns one age-check path on the age-check activity. The path is
 * chosen by the registration step given at construction, not by the button that was pressed.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class CheckUserAgeDialogListener implements DialogInterface.OnClickListener
{
    final CheckUserAgeActivity activity;
    final RegistrationStep action;
    
    CheckUserAgeDialogListener(CheckUserAgeActivity activity, RegistrationStep action)
    {
        this.activity = activity;
        this.action = action;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // CHECK_USER_AGE reruns the OAuth check, RETRIEVE_REQUEST_TOKEN the carrier check and
        // RETRIEVE_AGE_AUTH_URL the URL check. RETRIEVE_OPENID_AUTH_URL and RETRIEVE_GRANT share
        // one check, called with argument 1 or 3. Any other step does nothing.
        switch (action) {
            case CHECK_USER_AGE:
                this.activity.runOauthAgeCheck();
                break;
            case RETRIEVE_OPENID_AUTH_URL:
                this.activity.runDocomoAgeCheck(1);
                break;
            case RETRIEVE_REQUEST_TOKEN:
                this.activity.runCarrierAgeCheck();
                break;
            case RETRIEVE_AGE_AUTH_URL:
                this.activity.runUrlAgeCheck();
                break;
            case RETRIEVE_GRANT:
                this.activity.runDocomoAgeCheck(3);
                break;
            default:
                break;
        }
    }
}
