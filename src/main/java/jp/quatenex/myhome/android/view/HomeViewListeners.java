package jp.quatenex.myhome.android.view;

import android.view.View;

/**
 * Listeners shared by the home screens' views.
 */
public final class HomeViewListeners {

    /** Swallows clicks (for overlays that must not pass taps through). */
    public static final View.OnClickListener CONSUME_CLICK = EmptyClickListener.INSTANCE;

    private HomeViewListeners() {
    }
}
