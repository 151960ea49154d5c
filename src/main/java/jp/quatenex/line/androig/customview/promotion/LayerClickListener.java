/*
 * Sends every click on the promotion layer to its openUrl, which opens the promotion link if there
 * is one.
 */
package jp.quatenex.line.androig.customview.promotion;

import android.view.View;

final class LayerClickListener implements View.OnClickListener
{
    final PromotionLayerView view;

    LayerClickListener(PromotionLayerView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.openUrl();
    }
}
