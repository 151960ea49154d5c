/*
 * Handles the result of verifying the security-center session. On error it shows the alert (2581)
 * for the three listed codes or a non-empty server reason, and the retry view (2580) otherwise. On
 * success it reads the stored registration session and picks the next registration stage, which
 * handleRegistration saves before restarting the launcher.
 */
package jp.quatenex.line.androig.activity.channel.securitycenter;

import jp.quatenex.line.androig.activity.registration.RegistrationSnsExceptionActivity;
import jp.quatenex.line.androig.activity.registration.RegistrationFlow;
import jp.quatenex.line.androig.activity.registration.RegistrationSession;

import unnamed.ServiceException;
import unnamed.Callback2;
import unnamed.StringUtils;
import unnamed.VerificationMethod;

final class SecurityCenterRegistrationCallback
    implements Callback2
{

    final ChannelSecurityCenterActivity activity;

    SecurityCenterRegistrationCallback(ChannelSecurityCenterActivity channelsecuritycenteractivity)
    {
        activity = channelsecuritycenteractivity;
    }

    @Override
    public final void onError(Throwable throwable)
    {
        activity.activityHelper.hideLoading();
        // A ServiceException without a code, a MESSAGE_DEFINED_ERROR with an empty reason and any
        // other throwable all fall out of the switch to the retry view.
        if (throwable != null && (throwable instanceof ServiceException))
        {
            ServiceException apiexception = (ServiceException)throwable;
            if (apiexception.code != null)
            {
                switch (apiexception.code)
                {
                case SECURITY_CENTER_NOT_VERIFIED:
                case NOT_AVAILABLE_SESSION:
                case INTERNAL_ERROR:
                    activity.handler.sendEmptyMessage(2581);
                    return;

                case MESSAGE_DEFINED_ERROR:
                    if (StringUtils.isNotEmpty(apiexception.reason))
                    {
                        activity.handler.sendMessage(activity.handler.obtainMessage(2581, apiexception.reason));
                        return;
                    }
                    break;

                default:
                    break;
                }
            }
        }
        activity.handler.sendEmptyMessage(2580);
    }

    @Override
    public final void onSuccess(Object obj)
    {
        activity.activityHelper.hideLoading();
        RegistrationSession registrationsession;
        try
        {
            registrationsession = RegistrationSession.loadFromDb();
        }
        catch (ServiceException apiexception)
        {
            // Unlike handleRegistration, this fallback session is not saved; handleRegistration
            // loads or creates its own.
            registrationsession = new RegistrationSession();
        }
        if (registrationsession.getPinPolicy() != null)
        {
            // No result or OK_REGISTERED_WITH_SAME_DEVICE goes to the first step, the other two OK
            // results to the next step, and any other result does nothing, leaving the activity
            // open.
            RegistrationFlow.LoginResult verificationmethod = registrationsession.getVerificationResult();
            if (verificationmethod != null)
            {
                switch (verificationmethod)
                {
                case OK_NOT_REGISTERED_YET:
                case OK_REGISTERED_WITH_ANOTHER_DEVICE:
                    activity.handleRegistration(registrationsession.getNextStep());
                    break;

                case OK_REGISTERED_WITH_SAME_DEVICE:
                    activity.handleRegistration(registrationsession.getFirstStep());
                    break;

                default:
                    break;
                }
            } else
            {
                activity.handleRegistration(registrationsession.getFirstStep());
            }
        } else if (registrationsession.isAutoSync())
        {
            activity.handleRegistration(registrationsession.getFirstStep());
        } else
        {
            // With neither a pin policy nor auto-sync, the exception screen opens but this
            // activity is not finished.
            activity.startActivity(RegistrationSnsExceptionActivity.createIntent(activity.context));
        }
    }
}
