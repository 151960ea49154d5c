/*
 * Event-bus listener that answers every change notification by scheduling a new promotion check.
 * The operations are ignored, so each notification in a burst schedules its own check.
 */
package jp.quatenex.line.androig.customview.promotion;

import android.os.Handler;

import java.util.List;

import unnamed.ContactEventHandler;
import unnamed.Operation;
import unnamed.RequestType3;

final class SettingsUpdateHandler extends ContactEventHandler {
    final PromotionLayerView layerView;

    SettingsUpdateHandler(PromotionLayerView layerView, Handler handler, RequestType3... types) {
        super(handler, types);
        this.layerView = layerView;
    }

    @Override
    public final void onChanged(List<Operation> operations) {
        layerView.scheduleUpdate();
    }
}
