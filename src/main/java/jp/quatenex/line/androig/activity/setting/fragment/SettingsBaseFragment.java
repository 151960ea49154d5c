/*
 * Common base for the settings fragments, giving them access to the application's event bus, plus
 * default answers for isEnabled and onCreateDialog.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Application;
import android.app.Dialog;
import android.support.v4.app.Fragment;

import jp.quatenex.line.androig.LineApplication;

public class SettingsBaseFragment extends Fragment
{
    /**
     * Unregisters the given object from the application's event bus; when there is no bus it does
     * nothing.
     */
    protected final void publishStickyEvent(Object event)
    {
        com.linecorp.rxeventbus.EventBus eventBus = getEventBus();
        if (eventBus != null) {
            eventBus.unregister(event);
        }
    }

    /**
     * Registers the given object with the application's event bus; when the fragment is detached
     * it does nothing.
     */
    protected final void publishEvent(Object event)
    {
        com.linecorp.rxeventbus.EventBus eventBus = getEventBus();
        if (eventBus != null) {
            eventBus.register(event);
        }
    }

    /**
     * Returns null when the fragment has no activity. Otherwise it casts the application to
     * LineApplication, which throws ClassCastException for any other application class.
     */
    private com.linecorp.rxeventbus.EventBus getEventBus() {
        Application application = null;
        if (getActivity() != null)
        {
            application = getActivity().getApplication();
        }
        StringBuilder message = new StringBuilder("Application of this activity must be LineApplication: actually,");
        message.append(application);
        if (application != null)
        {
            return ((LineApplication) application).getEventBus();
        }
        return null;
    }

    /** The activity hosting this page (a SettingsBaseFragmentActivity), or null when detached. */
    protected final android.support.v4.app.FragmentActivity getHostActivity()
    {
        return getActivity();
    }

    /**
     * Defaults to true for every page that does not override it.
     */
    public boolean isEnabled()
    {
        return true;
    }

    /**
     * The default creates no dialog for any id.
     */
    public Dialog onCreateDialog(int id)
    {
        return null;
    }
}
