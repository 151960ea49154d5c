package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Accumulates paginated member profile responses and maps them by MID.
 *
 * <p>On each page: adds to internal list.
 * When more pages follow: notifies progress, increments offset, requests next page.
 * When last page: merges all pages into a Map keyed by MID, calls callback.
 * On error: delegates to callback.
 */
final class PagedCallback implements Callback2 {

    final BatchQuery owner;

    private final List<MemberPage> pages;

    private int offset;

    /**
     * Held weakly, so pagination does not keep the tracker alive.
     */
    private final Reference<ProgressTracker> listenerRef;

    private final Callback2<Map<String, MemberInfo>> callback;

    @Override
    public final void onSuccess(Object result) {
        MemberPage page = (MemberPage) result;
        this.pages.add(page);

        if (page.hasMore) {
            // Not complete — fetch next page
            ProgressTracker listener = this.listenerRef.get();
            if (listener != null) {
                listener.advanceProgress();
            }
            // Offsets advance by 100, so the third page is requested at offset 200.
            this.offset += 100;
            try {
                // The catch below needs this dead branch, because Java rejects catching a checked
                // exception that the try body cannot throw.
                if (false) {
                    // requestPage throws SnsCancelException without declaring it
                    throw (SnsCancelException) null;
                }
                this.owner.requestPage(this.offset, this);
            } catch (SnsCancelException e) {
                // Cancellation reaches the caller as an error through the callback.
                notifyError(e);
            }
        } else if (this.callback != null) {
            // Complete — merge all pages keyed by MID
            Map<String, MemberInfo> merged = new HashMap<>();
            // Null pages and null member lists are skipped. A later page overwrites an earlier
            // entry with the same mid.
            for (MemberPage p : this.pages) {
                if (p != null && p.members != null) {
                    for (MemberInfo m : p.members) {
                        merged.put(m.mid, m);
                    }
                }
            }
            // Fires once, on the page without hasMore. If callback is null, the collected pages
            // are discarded.
            this.callback.onSuccess(merged);
        }
    }

    PagedCallback(BatchQuery owner, ProgressTracker listener, Callback2<Map<String, MemberInfo>> callback) {
        this.owner = owner;
        this.pages = new ArrayList<>();
        this.offset = 0;
        this.listenerRef = new WeakReference<>(listener);
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable e) {
        notifyError(e);
    }

    private final void notifyError(Throwable e) {
        if (this.callback != null) {
            this.callback.onError(e);
        }
    }
}
