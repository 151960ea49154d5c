/*
 * Saves the send type a user picked as the chat-room default. computeValue receives a pair of chat
 * type and send type and writes the type's key under one of two cache keys.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.util.Pair;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SettingKey2;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

final class DefaultSendSaver extends ParamBackgroundTask {
    @Override
    protected final Object computeValue(Object param)
    {
        @SuppressWarnings("unchecked")
        final Pair<unnamed.ChatType, SendType> sendTypePair = (Pair<unnamed.ChatType, SendType>)param;

        final unnamed.ChatType chatSize = sendTypePair.first;
        final SendType defaultSendType = sendTypePair.second;

        // SINGLE writes the single-chat key, and every other chat type shares the group key. The
        // stored text is the type's key, such as "voice", which SendType.fromKey later reads back.
        GeneralKeyValueCache.setString(chatSize.equals(unnamed.ChatType.SINGLE) ? GeneralKey.CHATROOM_DEFAULT_SEND_SINGLE : GeneralKey.CHATROOM_DEFAULT_SEND_GROUP, defaultSendType.getKey());

        return NO_RESULT;
    }
}
