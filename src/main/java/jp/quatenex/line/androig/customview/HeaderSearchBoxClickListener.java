package jp.quatenex.line.androig.customview;

import android.view.View;

/**
 * A tap anywhere on a {@link HeaderSearchBoxView} puts the cursor in its field and opens the
 * keyboard.
 */
final class HeaderSearchBoxClickListener implements View.OnClickListener {

    private final HeaderSearchBoxView view;

    HeaderSearchBoxClickListener(HeaderSearchBoxView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.focusInput();
        view.showKeyboard();
    }
}
