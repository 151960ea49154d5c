package jp.quatenex.line.androig.customview;

import android.view.View;

/**
 * The cancel button of a {@link SearchBoxView} empties the query.
 */
final class CancelClickListener implements View.OnClickListener {

    private final SearchBoxView owner;

    CancelClickListener(SearchBoxView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.clearQuery();
    }
}
