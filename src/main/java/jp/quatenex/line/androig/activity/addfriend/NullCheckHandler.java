/*
 * Result handler for keyword searches: a null list or an error calls onFailure, while a non-null
 * list produces no callback. SearchKeywordTask stores failures in error.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.List;

import unnamed.ChannelMemberList;

final class NullCheckHandler extends ResultHandler {
    Exception error;

    @Override
    public void onResult(ResultCallback callback, Object value) {
        List<ChannelMemberList> list = (List) value;
        if (list == null) {
            callback.onFailure();
        }
    }

    @Override
    public void onError(ResultCallback callback) {
        callback.onFailure();
    }
}
