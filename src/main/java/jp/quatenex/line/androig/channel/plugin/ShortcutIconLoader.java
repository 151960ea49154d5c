/*
 * Load task for a shortcut icon. The base load task drives loading and the callback. This subclass
 * only supplies the request, built by the shared request factory from the URL, view handle and
 * decode options.
 */
package jp.quatenex.line.androig.channel.plugin;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;

import unnamed.DrawableLoadCallback;
import unnamed.DrawableLoadTask;
import unnamed.DrawableRequest;
import unnamed.DrawableRequestFactory;

final class ShortcutIconLoader extends DrawableLoadTask<Object> {
    final LineApi api;

    ShortcutIconLoader(LineApi api, DrawableLoadCallback<Object> callback, String url, DecodeOptions options) {
        super(callback, url, options);
        this.api = api;
    }

    @Override
    protected final DrawableRequest<Object> createRequest(String url, Object viewHandle, DecodeOptions options) {
        return DrawableRequestFactory.getInstance().createRequest(url, viewHandle, options);
    }
}
