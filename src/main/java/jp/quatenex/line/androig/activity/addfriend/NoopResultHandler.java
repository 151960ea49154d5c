/*
 * Result handler that ignores both results and errors; BannerTask fills its error field on
 * failure.
 */
package jp.quatenex.line.androig.activity.addfriend;

final class NoopResultHandler extends ResultHandler {
    Exception error;

    @Override
    public void onResult(ResultCallback callback, Object value) {
    }

    @Override
    public void onError(ResultCallback resultCallback) {
    }
}
