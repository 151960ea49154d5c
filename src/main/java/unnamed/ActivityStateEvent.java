/*
 * Immutable event pairing an activity class with the lifecycle state it entered; only the state is
 * exposed through a getter.
 */
package unnamed;

import android.app.Activity;

import com.linecorp.rxeventbus.EnableSticky;

@EnableSticky
public final class ActivityStateEvent
{
    private final Class<? extends Activity> activityClass;
    private final ActivityState state;

    public ActivityStateEvent(Class<? extends Activity> activityClass, ActivityState state)
    {
        this.activityClass = activityClass;
        this.state = state;
    }

    public final ActivityState getState()
    {
        return state;
    }
}
