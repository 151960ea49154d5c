/*
 * Records impressions of views under a root group to an AnalyticsTracker and descends into nested
 * containers through ImpressionTarget tags. Checks are batched: one ImpressionCheckTask is posted
 * on the main looper 300 ms ahead, and each new request while it waits pushes it back another 300
 * ms. The task is given the items present when the check was first scheduled and records only the
 * others. Nothing is scheduled before start or after stop, and the task clears the shared
 * pendingCheck field when it finishes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImpressionTracker {
    private final Handler handler;
    final ViewGroup root;
    final AnalyticsTracker listener;
    /**
     * Non-null while a check task is posted and unfinished; trackView records directly only when
     * this is null.
     */
    Runnable pendingCheck;
    private boolean active;

    protected ImpressionTracker(final AnalyticsTracker listener, final ViewGroup root) {
        this.active = false;
        this.listener = listener;
        this.root = root;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static ImpressionTracker create(final AnalyticsTracker listener, final RecyclerView root) {
        return new RecyclerImpressionTracker(listener, root);
    }

    /**
     * The first pass excludes nothing, so after the delay every impression under the root is
     * recorded; calls while already active do nothing.
     */
    public final void start() {
        if (!this.active) {
            this.postCheck(Collections.<ImpressionItem>emptySet());
            this.active = true;
        }
    }

    /**
     * Cancels any waiting pass; later schedule requests are ignored until start is called again.
     */
    public final void stop() {
        this.active = false;
        if (this.pendingCheck != null) {
            this.handler.removeCallbacks(this.pendingCheck);
            this.pendingCheck = null;
        }
    }

    /**
     * checkImpressions also hands this tracker to the view's nested targets. A pending request
     * there schedules a pass that skips this view's items as exclusions. Otherwise, when active
     * and no pass waits, the view's items and its enabled group's items are recorded at once.
     */
    protected final void trackView(final View view) {
        final ImpressionTarget target = getTarget(view);
        if (target != null && target.checkImpressions(this)) {
            this.scheduleCheck(view);
        }
        else {
            final boolean b = this.active && this.pendingCheck == null;
            if (b) {
                final ImpressionItem[] fromView = ImpressionItem.fromView(view);
                if (fromView != null) {
                    for (final ImpressionItem impressionItem : fromView) {
                        impressionItem.record(this.listener);
                    }
                }
                if (target != null) {
                    if (target.enabled) {
                        final List<ImpressionItem> impressions = collectImpressions(target.group, null);
                        for (final ImpressionItem impressionItem2 : impressions) {
                            impressionItem2.record(this.listener);
                        }
                    }
                }
            }
        }
    }

    protected static void clearView(final View view) {
        final ImpressionTarget target = getTarget(view);
        if (target != null) {
            target.detach();
        }
    }

    protected final void checkAll() {
        this.scheduleCheck(null);
    }

    private void scheduleCheck(final View exceptChild) {
        if (this.active) {
            // Re-posting the same task keeps its original excluded set and restarts the 300 ms
            // wait, so a burst of requests becomes one pass.
            if (this.pendingCheck != null) {
                this.handler.removeCallbacks(this.pendingCheck);
                this.handler.postDelayed(this.pendingCheck, 300L);
            }
            else {
                // Excludes everything already under the root except exceptChild's items, so the
                // pass records new items plus that child's.
                final List<ImpressionItem> items = collectImpressions(this.root, exceptChild);
                this.postCheck(new HashSet<ImpressionItem>(items));
            }
        }
    }

    private void postCheck(final Set<ImpressionItem> excluded) {
        this.pendingCheck = new ImpressionCheckTask(this, excluded);
        this.handler.postDelayed(this.pendingCheck, 300L);
    }

    /**
     * Depth-first over direct children, skipping except and its subtree at every level. A disabled
     * target still gives its own view's items, but its group is not searched.
     */
    static List<ImpressionItem> collectImpressions(final ViewGroup parent, final View except) {
        final List<ImpressionItem> result = new ArrayList<ImpressionItem>();
        for (int count = parent.getChildCount(), i = 0; i < count; ++i) {
            final View child = parent.getChildAt(i);
            if (child != except) {
                final ImpressionItem[] impressions = ImpressionItem.fromView(child);
                if (impressions != null) {
                    Collections.addAll(result, impressions);
                }
                final ImpressionTarget target = getTarget(child);
                if (target != null) {
                    if (target.enabled) {
                        result.addAll(collectImpressions(target.group, except));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the view has no tag under this key; anything else stored there fails the
     * cast.
     */
    static ImpressionTarget getTarget(final View view) {
        return (ImpressionTarget)view.getTag(R.id.impression_view_target_container_id);
    }
}
