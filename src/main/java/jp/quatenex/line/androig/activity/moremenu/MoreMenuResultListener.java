/*
 * On each tracked slot, records it as the fragment's pending item and raises the skipNextAttach
 * flag. A later slot overwrites the earlier one.
 */
package jp.quatenex.line.androig.activity.moremenu;

import unnamed.AdSlot;
import unnamed.TrackedItemListener;

final class MoreMenuResultListener implements TrackedItemListener {
    final MoreMenuFragment fragment;

    MoreMenuResultListener(MoreMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemTracked(AdSlot trackedItem) {
        this.fragment.skipNextAttach = true;
        this.fragment.pendingItem = trackedItem;
    }
}
