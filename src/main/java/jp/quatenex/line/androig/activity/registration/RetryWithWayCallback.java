/*
 * Completion callback that, once the awaited work finishes, reruns the activity's way handling
 * with the way number captured at construction.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class RetryWithWayCallback implements RegistrationCompleteListener
{
    final SelectRegsiteringWayActivity activity;
    final int way;

    RetryWithWayCallback(SelectRegsiteringWayActivity activity, int way)
    {
        this.activity = activity;
        this.way = way;
    }
    
    @Override
    public final void onComplete()
    {
        activity.handleWaySelection(way);
    }
}
