/*
 * Started-only service that turns a wearable notification action into sends on a chat. One intent
 * can carry a remote-input reply, a sticker, or both. Each is sent separately through
 * OperationSender with its own callback for that chat.
 */
package jp.quatenex.line.androig.access.remote;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.RemoteInput;
import android.text.TextUtils;

import jp.quatenex.line.androig.common.access.StickerInfo;

import unnamed.ChatHistoryDao;
import unnamed.OperationSender;

/**
 * 웨어러블을 위한 서비스
 */
public class LineAccessServiceForWearable extends Service {

    ChatHistoryDao helper = null;

    public LineAccessServiceForWearable() {
        helper = new ChatHistoryDao();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }

        // Any other action is ignored.
        if (action == null || !action.equals("jp.quatenex.line.androig.access.remote.action.WEARABLE_SEND_MESSAGE_ACTION") || intent == null) {
            return START_NOT_STICKY;
        }

        // 원격 입력으로 받은 답장 텍스트
        final String chatId = intent.getStringExtra("chatId");
        // Null when the intent carries no remote input, in which case only a sticker can be sent.
        final Bundle results = RemoteInput.getResultsFromIntent(intent);
        if (results != null) {
            final CharSequence replyText = results.getCharSequence("line.text");
            if (!TextUtils.isEmpty(replyText)) {
                OperationSender.getInstance().sendText(replyText.toString(), chatId, new WearableChatHistoryCallback(this, chatId));
            }
        }

        // 스티커 전송
        try {
            final String stickerId = intent.getStringExtra("line.sticker.id");
            final String stickerPackageId = intent.getStringExtra("line.sticker.package.id");
            // Both ids must be present. A non-numeric id throws NumberFormatException, which skips
            // the sticker but does not undo a reply already sent.
            if (!TextUtils.isEmpty(stickerId) && !TextUtils.isEmpty(stickerPackageId)) {
                StickerInfo stickerInfo = new StickerInfo();
                stickerInfo.setStickerId(Long.parseLong(stickerId));
                stickerInfo.setPackageId(Long.parseLong(stickerPackageId));
                stickerInfo.setTimestamp(100L);

                OperationSender.getInstance().sendSticker(stickerInfo, chatId, new WearableChatHistoryCallback(this, chatId));
            }
        } catch(NumberFormatException e) {

        }

        return START_NOT_STICKY;
    }
}
