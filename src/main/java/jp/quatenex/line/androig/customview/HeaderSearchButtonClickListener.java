package jp.quatenex.line.androig.customview;

import android.view.View;

/**
 * The search button of a {@link HeaderSearchBoxView} searches for the current query and closes
 * the keyboard.
 */
final class HeaderSearchButtonClickListener implements View.OnClickListener {

    private final HeaderSearchBoxView view;

    HeaderSearchButtonClickListener(HeaderSearchBoxView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.hideKeyboard();
        view.notifySearch(view.getQuery());
    }
}
