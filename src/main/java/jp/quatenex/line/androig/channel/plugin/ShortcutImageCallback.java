/*
 * Receives the decoded shortcut icon and turns it into a home screen shortcut request for the
 * current channel. On success the bitmap is scaled to a 48 dp square and a channel link is built
 * from the channel id and optional path. An install-shortcut intent is then handed to a background
 * task that finishes on the UI thread. Any path that cannot build the intent sends an error result
 * instead.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.toybox.drawablefactory.DecodedImage;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.PluginResult.Status;

import unnamed.ChannelRecord;
import unnamed.DisplayUtils;
import unnamed.DrawableLoadCallback;
import unnamed.StringUtils;

final class ShortcutImageCallback implements DrawableLoadCallback<Object> {
    final LineApi api;
    final CallbackContext callbackContext;
    final String path;
    final String shortcutName;
    final LineCordovaPlugin delegate;

    ShortcutImageCallback(LineApi api, CallbackContext callbackContext, String path, String shortcutName, LineCordovaPlugin delegate) {
        this.api = api;
        this.callbackContext = callbackContext;
        this.path = path;
        this.shortcutName = shortcutName;
        this.delegate = delegate;
    }

    @Override
    public final void onEmpty() {
        callbackContext.sendPluginResult(new PluginResult(Status.ERROR));
    }

    @Override
    public final void onFailure() {
        callbackContext.sendPluginResult(new PluginResult(Status.ERROR));
    }

    @Override
    public final void onSuccess(Object obj, DecodedImage loaded) {
        // Cleared only once the intent is handed off; any earlier exit leaves it set, so an error
        // is sent below.
        boolean needShortcutResult = true;
        
        Bitmap bitmap = DecodedImage.getBitmap(loaded);
        if (bitmap != null) {
            int iconSize = DisplayUtils.dpToPx(48.0f);
            // Filter false means no bilinear filtering. createScaledBitmap may return the same
            // instance when the size already matches, hence the identity check before recycling.
            Bitmap resized = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, false);
            if (bitmap != resized) {
                bitmap.recycle();
            }
            
            // The cast assumes the host activity is a channel browser; any other activity throws
            // ClassCastException.
            ChannelBrowserActivity browserActivity = (ChannelBrowserActivity) api.cordova.getActivity();
            ChannelRecord channelInfo = browserActivity.getChannelInfo(false);
            if (channelInfo != null) {
                String channelId = channelInfo.getChannelId();
                if (StringUtils.isNotEmpty(channelId)) {

                    StringBuilder uriBuilder = new StringBuilder().append("line://ch/").append(channelId);
                    if (path != null) {
                        // A slash is added only when the path lacks one, so path "top" and path
                        // "/top" both end the link in "/top".
                        uriBuilder.append(path.startsWith("/") ? "" : "/").append(path);
                    }

                    Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                    Intent openIntent = new Intent("android.intent.action.VIEW");
                    openIntent.setData(Uri.parse(uriBuilder.toString()));
                    // Launcher shortcut extras: the view intent to open, the label, and the scaled
                    // bitmap as the icon.
                    shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", openIntent);
                    shortcutIntent.putExtra("android.intent.extra.shortcut.NAME", shortcutName);
                    shortcutIntent.putExtra("android.intent.extra.shortcut.ICON", resized);
                    
                    // The callback is passed along, so the final result is sent by the later task,
                    // not here.
                    ThreadPools.getBackgroundExecutor().execute(new ShortcutIntentTask(api, shortcutIntent, callbackContext));
                    
                    needShortcutResult = false;
                }
            }
        }

        if (needShortcutResult) {
            callbackContext.sendPluginResult(new PluginResult(Status.ERROR));
        }
    }

}
