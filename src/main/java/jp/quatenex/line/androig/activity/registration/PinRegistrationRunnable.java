/*
 * Starts IVR-based verification for a number. If IVR is already available, it submits at once on
 * the UI thread. In every case it registers an IvrListener so that later connection events also
 * submit.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.IvrManager;

final class PinRegistrationRunnable implements Runnable
{
    final InputPinActivity activity;
    final String number;

    PinRegistrationRunnable(InputPinActivity inputpinactivity, String s)
    {
        super();
        activity = inputpinactivity;
        number = s;
    }

    @Override
    public final void run()
    {
        IvrManager ivrmanager = IvrManager.getInstance();
        if(ivrmanager.isAvailable(activity))
            activity.runOnUiThread(new IvrRunnable(this));
        // The listener is stored on the activity before being added, so the activity holds the
        // same instance the manager was given.
        activity.ivrListener = new IvrListener(this);
        ivrmanager.addListener(activity.ivrListener);
    }
}
