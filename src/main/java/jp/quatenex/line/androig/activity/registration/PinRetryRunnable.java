/*
 * Deferred PIN submission: it holds a PIN, an auto flag and a source tag, and passes them
 * unchanged to submitPin when run.
 */
package jp.quatenex.line.androig.activity.registration;

final class PinRetryRunnable
    implements Runnable
{
    final InputPinActivity activity;
    final boolean isAuto;
    final String pin;
    final String source;

    /**
     * Arguments are taken as activity, PIN, auto flag, source, which is the same order submitPin
     * uses.
     */
    PinRetryRunnable(InputPinActivity inputpinactivity, String s, boolean flag, String s1)
    {
        super();
        activity = inputpinactivity;
        pin = s;
        isAuto = flag;
        source = s1;
    }

    @Override
    public final void run()
    {
        activity.submitPin(pin, isAuto, source);
    }
}
