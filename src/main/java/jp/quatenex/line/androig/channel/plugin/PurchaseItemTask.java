/*
 * Starts the item purchase screen for a coin plugin call. It builds the screen's intent from the
 * item details and the Cordova callback id, then launches it through the plugin.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.content.Intent;

import jp.quatenex.line.androig.activity.coin.ItemPurchaseActivity;

import org.apache.cordova.CallbackContext;

final class PurchaseItemTask implements Runnable {
    final LineCoin plugin;
    final LineCoin coin;
    final String itemId;
    final String itemName;
    final String itemType;
    final int count;
    final String extraData;
    final CallbackContext callbackContext;

    PurchaseItemTask(LineCoin plugin, LineCoin coin, String itemId, String itemName, String itemType, int count, String extraData, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.coin = coin;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemType = itemType;
        this.count = count;
        this.extraData = extraData;
        this.callbackContext = callbackContext;
    }

    @Override
    public final void run() {
        LineCoin coin = this.coin;
        // The callback id travels in the intent together with the item id, name, type, count and
        // extra data.
        Intent intent = ItemPurchaseActivity.createIntent(plugin.cordova.getActivity(), itemId, itemName, itemType, count, extraData, callbackContext.getCallbackId());
        // 10 is the request code passed with this launch.
        plugin.startPluginActivity(coin, intent, 10);
    }
}
