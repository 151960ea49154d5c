/*
 * Registration step that sends the chosen display name to the server as a profile attribute, then
 * records the same name in a locally saved profile event.
 */
package unnamed;

import android.app.ProgressDialog;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

public final class DisplayNameRegistrationTask extends RegistrationTask
{
    private final String displayName;

    public DisplayNameRegistrationTask(ProgressDialog progressDialog, RegistrationSession registration, String displayName, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
        this.displayName = displayName;
    }

    @Override
    protected final String getTaskName()
    {
        return "RegisterNameTask";
    }

    @Override
    protected final void doWork()
    {
        // The server update runs first. If it throws, the local event is not saved and the base
        // class passes the exception to the error listener.
        ServiceLocator.getNormal().updateProfileAttribute(ProfileAttribute.DISPLAY_NAME, this.displayName);
        final ProfileEventData profileEventData = new ProfileEventData();
        profileEventData.setDisplayName(this.displayName);
        final AccountSession session = AccountSession.getInstance();
        session.saveProfileEvent(profileEventData);
    }
}
