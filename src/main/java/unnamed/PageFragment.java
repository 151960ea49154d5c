package unnamed;

import android.support.v4.app.Fragment;

/**
 * One page of a pager screen (a FragmentHost). The host resets the pages beside the one being
 * shown, so that a zoomed or scrolled page starts over when it comes back into view.
 */
public abstract class PageFragment extends Fragment {

    /** Back to the page's initial state (zoom, scroll position, playback). */
    public abstract void reset();

    /** Sets the text read out by accessibility services for this page. */
    public void setAccessibilityText(String text) {
        if (getView() != null) {
            getView().setContentDescription(text);
        }
    }
}
