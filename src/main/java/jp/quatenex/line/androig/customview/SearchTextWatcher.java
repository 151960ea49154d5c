/*
 * Listens to a SearchBoxView's query field and reports each finished edit to that view, which then
 * reads the new text itself; the before and during callbacks do nothing.
 */
package jp.quatenex.line.androig.customview;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Tells a {@link SearchBoxView} that its query text changed.
 */
final class SearchTextWatcher implements TextWatcher {

    private final SearchBoxView owner;

    SearchTextWatcher(SearchBoxView owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once per edit, after the Editable already holds the new text.
        owner.onQueryChanged();
    }
}
