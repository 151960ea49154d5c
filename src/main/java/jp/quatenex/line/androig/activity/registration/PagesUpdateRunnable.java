/*
 * Replaces the adapter's page list with the given one and makes the pager rebind its views;
 * setPages posts it to the main looper when called from another thread.
 */
package jp.quatenex.line.androig.activity.registration;

import java.util.List;

final class PagesUpdateRunnable implements Runnable {
    final RegistrationIntroAdapter adapter;
    final List pages;

    PagesUpdateRunnable(RegistrationIntroAdapter adapter, List pages) {
        this.adapter = adapter;
        this.pages = pages;
    }

    @Override
    public final void run() {
        adapter.pages.clear();
        if (!pages.isEmpty()) {
            // addAll copies the elements, so the adapter does not share the caller's list.
            adapter.pages.addAll(pages);
        }
        adapter.notifyDataSetChanged();
    }

}
