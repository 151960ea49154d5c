package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.support.v4.app.Fragment;

import jp.quatenex.line.androig.activity.BaseFragmentActivity;

/**
 * Base of the fragments shown as main screen tabs. {@link #initiallySelected} says whether the
 * tab was the selected one when the fragment was created; {@link #tabVisible} follows whether
 * the tab is the one on screen, and each change is reported to {@link #onVisibilityChanged}.
 */
public abstract class BaseMainTabFragment extends Fragment {

    public boolean initiallySelected;

    protected boolean tabVisible;

    protected BaseFragmentActivity baseActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseFragmentActivity) {
            baseActivity = (BaseFragmentActivity) activity;
        }
        tabVisible = initiallySelected;
    }

    /** Called by the main screen when this tab is shown or hidden. */
    public final void setTabVisible(boolean visible) {
        if (tabVisible == visible) {
            return;
        }
        tabVisible = visible;
        onVisibilityChanged(visible);
    }

    public final boolean isTabVisible() {
        return tabVisible;
    }

    public void onVisibilityChanged(boolean visible) {
    }
}
