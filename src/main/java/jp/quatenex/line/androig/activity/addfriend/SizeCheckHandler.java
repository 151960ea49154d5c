/*
 * Result handler for id lists that does nothing with results or errors; FetchIdsTask stores
 * failures in error.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.List;

final class SizeCheckHandler extends ResultHandler {
    Exception error;

    @Override
    public void onResult(ResultCallback callback, Object value) {
        List<String> list = (List) value;
        if (list != null) {
            list.size();
        }
    }

    @Override
    public void onError(ResultCallback resultCallback) {
    }
}
