/*
 * Starts loading the shortcut image. It wires a result callback to a loader for the image URL with
 * default decode options and runs the loader on the shared loader executor. The run returns at
 * once, and results arrive through the callback.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.graphics.BitmapFactory;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.toybox.drawablefactory.DecodeOptions;

import org.apache.cordova.CallbackContext;

final class ShortcutImageLoadTask implements Runnable {
    final LineApi api;
    final LineCordovaPlugin delegate;
    final String imageUrl;
    final String path;
    final String shortcutName;
    final CallbackContext callbackContext;

    ShortcutImageLoadTask(LineApi api, LineCordovaPlugin delegate, String imageUrl, String path, String shortcutName, CallbackContext callbackContext) {
        this.api = api;
        this.delegate = delegate;
        this.imageUrl = imageUrl;
        this.path = path;
        this.shortcutName = shortcutName;
        this.callbackContext = callbackContext;
    }

    @Override
    public final void run() {
        LineApi api = this.api;
        LineCordovaPlugin delegate = this.delegate;
        String url = imageUrl;
        String path = this.path;
        String shortcutName = this.shortcutName;
        CallbackContext callbackContext = this.callbackContext;

        ShortcutImageCallback callback = new ShortcutImageCallback(api, callbackContext, path, shortcutName, delegate);
        // Fresh BitmapFactory options, so decoding uses the platform defaults.
        DecodeOptions options = DecodeOptions.from(new BitmapFactory.Options());
        ShortcutIconLoader loader = new ShortcutIconLoader(api, callback, url, options);
        // The empty Void array means the loader gets no extra parameters.
        loader.executeOnExecutor(ThreadPools.getLoaderExecutor(), new Void[0]);
    }
}
