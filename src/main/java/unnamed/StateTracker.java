package unnamed;

import android.view.View;

import com.linecorp.multimedia.ui.ChildViewProvider;
import com.linecorp.multimedia.ui.ScrollState;

/**
 * Follows a list's scrolling for video playback: the current scroll state and the distance in
 * pixels the content moved between the last two scroll callbacks, taken from the first visible
 * child's top edge.
 */
public final class StateTracker {

    private ScrollState scrollState = ScrollState.SCROLL_STATE_IDLE;
    /** adapter position and top edge of the first visible child at the last callback; -1: none */
    private int lastFirstItem = -1;
    private int lastTop;
    private int scrollDistance;

    public StateTracker() {
    }

    /** Same as the no-argument constructor; the byte only tells the constructors apart. */
    public StateTracker(byte unused) {
        this();
    }

    public final ScrollState getScrollState() {
        return scrollState;
    }

    public final void setScrollState(ScrollState state) {
        this.scrollState = state == null ? ScrollState.SCROLL_STATE_IDLE : state;
    }

    /**
     * Distance moved by the last onScrolled call; positive when the content moved up. 0 when
     * nothing moved or there was no earlier call to compare with.
     */
    public final int getScrollDistance() {
        return scrollDistance;
    }

    public final void onScrolled(ChildViewProvider provider, int firstVisibleItem, int visibleItemCount) {
        if (provider == null || visibleItemCount <= 0 || provider.getChildCount() == 0) {
            scrollDistance = 0;
            return;
        }
        View first = provider.getChildAt(0);
        int top = first == null ? 0 : first.getTop();
        if (lastFirstItem < 0) {
            scrollDistance = 0;
        } else if (firstVisibleItem == lastFirstItem) {
            scrollDistance = lastTop - top;
        } else {
            // another child is first now: count at least its height between the two tops
            int height = first == null ? 0 : first.getHeight();
            if (firstVisibleItem > lastFirstItem) {
                scrollDistance = Math.max(1, lastTop + height - top);
            } else {
                scrollDistance = Math.min(-1, lastTop - height - top);
            }
        }
        lastFirstItem = firstVisibleItem;
        lastTop = top;
    }

    /** Back to idle with no earlier position. */
    public final void reset() {
        scrollState = ScrollState.SCROLL_STATE_IDLE;
        lastFirstItem = -1;
        lastTop = 0;
        scrollDistance = 0;
    }
}
