/*
 * Posted to the UI thread when IVR is already available, this submits the runner's number as a PIN
 * with the auto flag false and its own source tag.
 */
package jp.quatenex.line.androig.activity.registration;

final class IvrRunnable
    implements Runnable
{
    final PinRegistrationRunnable runner;

    IvrRunnable(PinRegistrationRunnable pinregistrationrunnable)
    {
        super();
        runner = pinregistrationrunnable;
    }

    @Override
    public final void run()
    {
        runner.activity.submitPin(runner.number, false, "IVR R isco");
    }
}
