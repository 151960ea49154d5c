/*
 * Runs on the background executor. It reads the current on-air flag and promotion id, then hands
 * them to the view's main-thread handler for display.
 */
package jp.quatenex.line.androig.customview.promotion;

import unnamed.CustomModeManager;

final class SettingsCheckTask implements Runnable {
    final PromotionLayerView layerView;

    SettingsCheckTask(PromotionLayerView layerView) {
        this.layerView = layerView;
    }

    @Override
    public final void run() {
        boolean onAir = CustomModeManager.isOnAir();
        int promotionId = CustomModeManager.getPromotionId();

        // Needs the handler created by startListening; the view is never touched from this thread.
        layerView.handler.post(new ApplyStateRunnable(this, onAir, promotionId));
    }
}
