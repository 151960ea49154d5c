/*
 * Extends the pull-to-refresh list so that its header is always in one of four states, and tells a
 * listener only when that state changes. The finger's starting height is recorded when touch
 * interception sees a down event. Each later move, while no refresh is running, turns the drag
 * into a fraction of the refresh distance and maps that fraction to a state. The library's header
 * reset callback puts the state back to hidden. A long pull is reported only after
 * setUseLongPullDownEvent(true).
 */
package jp.quatenex.line.androig.common.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.OnResetHeaderListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Pull-to-refresh list that reports its header's state and can tell a long pull (twice the
 * refresh distance) apart from a normal one.
 */
public class ExRefreshableListView extends PullToRefreshListView {

    public static final int HEADER_HIDDEN = 0;
    public static final int HEADER_PULLING = 1;
    public static final int HEADER_RELEASE = 2;
    public static final int HEADER_LONG_PULL = 3;

    // Same figures as the pull-to-refresh list: half the finger's move, 64 dp to refresh.
    private static final float FRICTION = 2.0f;
    private static final float REFRESH_DISTANCE_DP = 64f;

    private boolean useLongPullDownEvent;
    private OnHeaderChangeListener headerChangeListener;
    private int headerState = HEADER_HIDDEN;
    /**
     * Y of the last down event seen in onInterceptTouchEvent; every move is measured from it.
     */
    private float downY;

    public ExRefreshableListView(Context context) {
        this(context, null);
    }

    public ExRefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header is reset at the end of a pull or refresh, so the reported state returns to
        // hidden.
        setOnResetHeaderListener(new OnResetHeaderListener() {
            @Override
            public void onResetHeader() {
                changeHeaderState(HEADER_HIDDEN);
            }
        });
    }

    public final ListView getListView() {
        return getRefreshableView();
    }

    public final void setUseLongPullDownEvent(boolean use) {
        useLongPullDownEvent = use;
    }

    /** Header texts while pulling and once pulled far enough to refresh. */
    public final void setHeaderString(String pullText, String releaseText) {
        getHeaderLayout().setLabels(pullText, releaseText, releaseText);
    }

    public final void setOnHeaderChangeListener(OnHeaderChangeListener listener) {
        headerChangeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Moves during a refresh are ignored, so the state stays as it was until the reset
        // callback runs.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !isRefreshing()) {
            float distance = REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density;
            // For example, at density 2 the distance is 128 px. A 300 px drag gives 150 / 128 ≈
            // 1.17, which is release. A 520 px drag gives 260 / 128 ≈ 2.03, which is a long pull
            // if enabled and release otherwise. Upward drags clamp to 0, which is hidden.
            float percent = Math.max(0f, (ev.getY() - downY) / FRICTION) / distance;
            int state;
            if (percent <= 0f) {
                state = HEADER_HIDDEN;
            } else if (percent < 1f) {
                state = HEADER_PULLING;
            } else if (useLongPullDownEvent && percent >= 2f) {
                state = HEADER_LONG_PULL;
            } else {
                state = HEADER_RELEASE;
            }
            changeHeaderState(state);
        }
        return super.onTouchEvent(ev);
    }

    private void changeHeaderState(int state) {
        // Moves within the same band do not fire the listener again.
        if (state != headerState) {
            headerState = state;
            if (headerChangeListener != null) {
                headerChangeListener.onHeaderChanged(state);
            }
        }
    }
}
