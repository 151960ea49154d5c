package unnamed;

import android.app.ProgressDialog;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

/**
 * Runs once the device is registered: reads the new account's own profile with the access token
 * just stored and keeps it (its mid first of all) as the signed-in account.
 */
public final class OwnProfileTask extends RegistrationTask
{
    public OwnProfileTask(ProgressDialog progressDialog, RegistrationSession registration, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
    }

    @Override
    protected final String getTaskName()
    {
        return "OwnProfileTask";
    }

    @Override
    protected final void doWork()
    {
        final Profile2 profile = ServiceLocator.getNormal().getProfile();
        final ProfileEventData profileEventData = new ProfileEventData();
        profileEventData.setMid(profile.mid);
        profileEventData.setUserId(profile.userid);
        profileEventData.setPhoneNumber(profile.phone);
        profileEventData.setCountryCode(profile.region);
        profileEventData.setDisplayName(profile.displayName);
        profileEventData.setStatusMessage(profile.statusMessage);
        AccountSession.getInstance().saveProfileEvent(profileEventData);
    }
}
