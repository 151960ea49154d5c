/*
 * First registration step: it gathers the phone number, country code, device and locale details
 * and asks the server to start phone verification. China sessions use the normal service's
 * startVerification; other sessions use the registration service's extended call, which also sends
 * the app version. The returned result is stored as the session profile, whose session id the
 * later registration tasks read. The session is then saved with its timestamp reset.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.registration.RegistrationSession;
import jp.quatenex.line.androig.util.RegionUtils;

public final class StartVerificationTask extends RegistrationTask
{

    public StartVerificationTask(ProgressDialog progressDialog, RegistrationSession registration, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
    }

    @Override
    protected final String getTaskName()
    {
        return "StartVerificationTask";
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException
    {
        final String countryCode = this.registration.getCountryCode();
        // NOT_SPECIFIED is sent as the request context and is also used to derive the region.
        final RequestContext requestContext = RequestContext.NOT_SPECIFIED;
        final String phoneNumber = this.registration.getPhoneNumber();

        final Context context = ApplicationHolder.getApplication().getApplicationContext();

        // The device id is sent in the device-name slot, and the OS version below goes in the
        // carrier-name slot.
        final String deviceName = AppIdentity.getDeviceId(context);
        final String version = AppIdentity.getAppVersion(context);

        final Region region = RegionUtils.getRegionForContext(requestContext);
        final String carrierName = AppIdentity.getOsVersion();
        // lang is the current locale's toString form, for example en_US.
        final String lang = ApplicationHolder.getApplication().getResources().getConfiguration().locale.toString();

        final VerificationOptions options = new VerificationOptions();

        // The SIM country and line number are attached only when telephony is available and each
        // value passes its check; otherwise those option fields keep their defaults.
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null)
        {
            String simCountryIso = telephonyManager.getSimCountryIso();
            if (StringUtils.isNotEmpty(simCountryIso))
            {
                options.simCountryIso = simCountryIso;
            }
            String number = telephonyManager.getLine1Number();
            if (StringUtils.isNotEmpty(number))
            {
                options.phoneNumber = number;
            }
        }

        final VerificationResult verificationResult;
        if (this.registration.isChina())
        {
            verificationResult = ServiceLocator.getNormal().startVerification(phoneNumber, requestContext, countryCode, deviceName, region, carrierName, lang, options);
        }
        else
        {
            final ChatServiceAsync chat = ServiceLocator.getRegistration();
            verificationResult = chat.startExtendedVerification(phoneNumber, requestContext, countryCode, deviceName, region, carrierName, lang, options, version);
        }
        // NO_AVAILABLE is turned into a ServiceException, so nothing is stored and the error
        // listener is called.
        if (verificationResult.method == VerificationMethod.NO_AVAILABLE)
        {
            throw new ServiceException();
        }
        this.registration.setProfile(verificationResult);
        // The timestamp is reset to 0 here, while ResendPinCodeTask later sets it to the time of
        // the resend.
        this.registration.setTimestamp(0L);
        this.registration.saveToDb();
    }

}
