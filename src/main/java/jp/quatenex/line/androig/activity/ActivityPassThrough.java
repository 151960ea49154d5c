/*
 * Task step that dismisses the owning activity's progress dialog through that activity's helper,
 * then returns its input unchanged as the result.
 */
package jp.quatenex.line.androig.activity;

import jp.quatenex.line.androig.util.BackgroundTask;

public final class ActivityPassThrough<P> extends BackgroundTask<P, P>
{
    final BaseActivity activity;

    public ActivityPassThrough(final BaseActivity forActivity)
    {
        super();
        this.activity = forActivity;
    }

    @Override
    protected final P process(final P param)
    {
        this.activity.activityHelper.dismissProgressDialog();
        return param;
    }
}
