package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.util.Pair;

import unnamed.ChatKeyType;
import unnamed.PrefReader;
import unnamed.SettingKey2;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

final class DefaultSendSaver extends ParamBackgroundTask {
    @Override
    protected final Object computeValue(Object param)
    {
        @SuppressWarnings("unchecked")
        final Pair<ChatKeyType, SendType> sendTypePair = (Pair<ChatKeyType, SendType>)param;

        final ChatKeyType chatSize = sendTypePair.first;
        final SendType defaultSendType = sendTypePair.second;

        PrefReader.setString(chatSize.equals(ChatKeyType.SINGLE) ? SettingKey2.CHATROOM_DEFAULT_SEND_SINGLE : SettingKey2.CHATROOM_DEFAULT_SEND_GROUP, defaultSendType.getKey());

        return result;
    }
}
