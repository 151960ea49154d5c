package jp.quatenex.line.androig.customview;

import android.view.View;

/**
 * The cancel button of a {@link HeaderSearchBoxView} empties the query but leaves the box open.
 */
final class HeaderSearchCancelClickListener implements View.OnClickListener {

    private final HeaderSearchBoxView view;

    HeaderSearchCancelClickListener(HeaderSearchBoxView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.resetQuery();
    }
}
