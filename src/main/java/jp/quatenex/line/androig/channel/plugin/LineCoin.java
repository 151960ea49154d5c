/*
 * Starts a coin purchase for the channel page and later delivers its outcome to the waiting
 * JavaScript callback. reserveCoins queues a PurchaseItemTask on the UI thread and keeps the
 * callback open. onActivityResult then reads the PurchaseResult for request code 10 and uses the
 * callback id carried in that result to find the stored CallbackContext in the base class's
 * callbackContexts map.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.content.Intent;

import jp.quatenex.line.androig.activity.coin.ItemPurchaseActivity;
import jp.quatenex.line.androig.activity.coin.PurchaseResult;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;

public class LineCoin extends LineCordovaPlugin
{
    @Override
    public final PluginResult runAction(String action, JSONArray json, CallbackContext callbackContext)
    {
        PluginResult pluginResult = null;
        if ("reserveCoins".equals(action)) {
            // The first argument must be an object. Missing strings default to empty, and a
            // missing amount defaults to 0.
            JSONObject jsonObj = json.optJSONObject(0);
            String channelId = jsonObj.optString("channelId");
            String itemName = jsonObj.optString("itemName");
            String itemId = jsonObj.optString("itemId");
            int amount = jsonObj.optInt("amount");
            String itemImageUrl = jsonObj.optString("itemImageUrl");
            // The task is given the callback context and both plugin references; the JavaScript
            // side is answered later through the stored callback.
            cordova.getActivity().runOnUiThread(new PurchaseItemTask(this, this, channelId, itemId, itemName, amount, itemImageUrl, callbackContext));
            pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
            pluginResult.setKeepCallback(true);
        }
        return pluginResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 10 with a non-zero result code is handled. A result code of 0 leaves
        // the stored callback waiting.
        if (requestCode == 10 && resultCode != 0) {
            PurchaseResult result = ItemPurchaseActivity.getResult(data);
            String callbackId = result.getCallbackId();
            // On success, the result data goes to the matching callback. A callback id that is
            // empty, or no longer in the map, is skipped.
            if (result.isSuccess()) {
                if (StringUtils.isNotEmpty(callbackId)) {
                    CallbackContext callbackContext = callbackContexts.get(callbackId);
                    if (callbackContext != null) {
                        callbackContext.success(result.getResultData());
                    }
                } else {
                    try {
                        if (StringUtils.isNotEmpty(callbackId)) {
                            CallbackContext callbackContext = callbackContexts.get(callbackId);
                            if (callbackContext != null) {
                                callbackContext.error(new JSONObject().put("errorCode", result.getErrorCode()).put("message", result.getMessage()));
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            } else if (StringUtils.isNotEmpty(callbackId)) {
                // A failed purchase sends NO_RESULT without keepCallback to the waiting callback
                // and carries no error data.
                CallbackContext callbackContext = callbackContexts.get(callbackId);
                if (callbackContext != null) {
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.NO_RESULT));
                }
            }
        }
    }
}
