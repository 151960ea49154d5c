/*
 * Deferred action a page runs once its icon load ends: it pushes the page's icon into the holder's
 * ImageView and then clears the stored action.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.ViewGroup;

final class PageBindRunnable implements Runnable {
    final ViewGroup container;
    final RegistrationIntroAdapter adapter;
    final PageViewHolder holder;

    PageBindRunnable(RegistrationIntroAdapter adapter, PageViewHolder holder, ViewGroup container) {
        this.adapter = adapter;
        this.holder = holder;
        this.container = container;
    }

    @Override
    public final void run() {
        holder.refreshIcon();
        // Passing null only clears pendingAction, so this runnable is not run again.
        holder.page.runWhenLoaded(null);
    }

}
