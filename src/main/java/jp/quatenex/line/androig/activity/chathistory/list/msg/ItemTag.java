/*
 * Immutable row tag holding the view's message type, row id, server message id and two long
 * values; MessageBalloonHolder fills postId and sequenceNo from the parameters' timer and cipher.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;

final class ItemTag
{
    final MessageType type;
    final long rowId;
    final String cursorKey;
    final long postId;
    final long sequenceNo;

    public ItemTag(final MessageType type, final long rowId, final String cursorKey, final long postId, final long sequenceNo) {
        this.rowId = rowId;
        this.cursorKey = cursorKey;
        this.postId = postId;
        this.type = type;
        this.sequenceNo = sequenceNo;
    }

}
