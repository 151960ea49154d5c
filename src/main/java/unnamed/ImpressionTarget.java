/*
 * Makes a view a container of impression-bearing children by storing itself in the view's tag,
 * which ImpressionTracker reads to walk nested containers. A target gets its tracker only in
 * checkImpressions and loses it in detach, and both recurse into nested targets among the group's
 * children. Until a tracker is attached, requestCheck only remembers the request, and the next
 * checkImpressions reports it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class ImpressionTarget {
	private ImpressionTracker tracker;
    final ViewGroup group;
    private boolean pending;
    boolean enabled;

	public static ImpressionTarget create(final View view, final RecyclerView group) {
		return new RecyclerImpressionTarget(view, group);
    }

	protected ImpressionTarget(final View view, final ViewGroup group) {
        this.pending = false;
        this.enabled = true;
        ImpressionTracker.getTarget(view);
        this.group = group;
        view.setTag(R.id.impression_view_target_container_id, (Object)this);
	}

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

	/**
	 * Returns true if this target or any nested one had a check requested while it had no tracker.
	 * The flag is cleared as it is read, so each request is reported only once.
	 */
	final boolean checkImpressions(final ImpressionTracker tracker) {
		this.tracker = tracker;
		boolean localPending = this.pending;
		this.pending = false;
		for (int count = this.group.getChildCount(), i = 0; i < count; ++i) {
			final View child = this.group.getChildAt(i);
			final ImpressionTarget target = ImpressionTracker.getTarget(child);
			if (target != null) {
				if (target.checkImpressions(tracker)) {
					localPending = true;
				}
			}
		}
		return localPending;
	}

	/**
	 * Drops the tracker here and in every nested target, so later track, untrack and requestCheck
	 * calls act as if no tracker were attached.
	 */
	final void detach() {
		this.tracker = null;
		for (int count = this.group.getChildCount(), i = 0; i < count; ++i) {
			final View child = this.group.getChildAt(i);
			final ImpressionTarget cache = ImpressionTracker.getTarget(child);
			if (cache != null) {
				cache.detach();
			}
		}
	}

	protected final void track(final View view) {
		if (this.tracker != null) {
			this.tracker.trackView(view);
		}
	}

	protected final void untrack(final View view) {
		if (this.tracker != null) {
			ImpressionTracker.clearView(view);
		}
	}

	/**
	 * Without a tracker the request is kept for the next checkImpressions; with one, a delayed
	 * full pass is scheduled.
	 */
	protected final void requestCheck() {
		if (this.tracker == null) {
			this.pending = true;
		}
		else {
			this.tracker.checkAll();
		}
	}
}
