/*
 * Forwards toggle events to the activity's static setToggleState with the flag inverted, so
 * onToggle(true) stores false and onToggle(false) stores true.
 */
package jp.quatenex.line.androig.activity.callhistory;

final class CallHistoryToggleListener implements ToggleListener
{
    final CallHistoryStandaloneActivity activity;

    CallHistoryToggleListener(CallHistoryStandaloneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onToggle(boolean visible)
    {
        boolean newState = !visible;
        CallHistoryStandaloneActivity.setToggleState(this.activity, newState);
    }
}
