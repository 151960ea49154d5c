package jp.quatenex.myhome.android.view;

import android.view.View;

/**
 * Takes clicks and does nothing, so they don't reach the views under the one it is set on.
 */
public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    private EmptyClickListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
