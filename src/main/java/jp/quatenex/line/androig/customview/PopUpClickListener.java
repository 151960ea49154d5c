package jp.quatenex.line.androig.customview;

import android.view.View;

/**
 * Taps on the background of a {@link LayerPopUpView} are taken here so they do not reach the
 * list under the pop-up; only its buttons act.
 */
final class PopUpClickListener implements View.OnClickListener {

    private final LayerPopUpView view;

    PopUpClickListener(LayerPopUpView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // consumed: the background of the pop-up has no action of its own
    }
}
