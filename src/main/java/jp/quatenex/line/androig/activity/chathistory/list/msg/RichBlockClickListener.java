/*
 * Runs the action bound to a tapped touch area of a rich message: open a web link, open or install
 * an app, switch to another scene, or send a text. Afterwards, for a received message in a buddy
 * chat, the action type and its target are logged.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.graphics.Bitmap;
import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.model.AppParam;
import jp.quatenex.line.androig.model.LinkUriParam;
import jp.quatenex.line.androig.model.NextSceneParam;
import jp.quatenex.line.androig.model.SceneAction;
import jp.quatenex.line.androig.model.SendMessageParam;

import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;
import unnamed.RichMessageLog;

final class RichBlockClickListener implements View.OnClickListener
{
    final RichMessageItem item;
    private SceneAction linkInfo;
    /**
     * The full preview image that the touch areas were built from. It is null when they were built
     * from cached regions, and a transition then rebuilds from the cache or starts a load.
     */
    private Bitmap previewBitmap;
    private MessageActionListener listener;
    
    public RichBlockClickListener(final RichMessageItem item, final SceneAction linkInfo, final Bitmap previewBitmap, final MessageActionListener listener) {
        this.item = item;
        this.linkInfo = linkInfo;
        this.previewBitmap = previewBitmap;
        this.listener = listener;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.linkInfo == null || this.linkInfo.type == null || this.linkInfo.params == null) {
            return;
        }
        // Holds the action's target for the final log call; it stays null for SEND_MESSAGE.
        String openUrl = null;
        switch (this.linkInfo.type) {
            case WEB: {
                openUrl = this.linkInfo.params.get(LinkUriParam.LINKURI);
                // The link event is sent only when openUrl recognised the string, even if no
                // activity could open it.
                if (RichMessageItem.openUrl(view.getContext(), openUrl) && this.item.chatSession != null && this.item.chatSession.isBuddy()) {
                    EventTracker.event(EventCode.CHATS_CHATROOM_BUDDY_MESSAGE_LINK_CLICK).put(ParamKey.CHATS_MID, ChatHistoryContext.getCurrentChatId()).put(ParamKey.CHATS_MESSAGE_ID, this.item.messageId2).put(ParamKey.CHATS_MESSAGE_LINK_URL, openUrl).send();
                }
                break;
            }
            case APP: {
                RichMessageItem.openAppOrInstall(view.getContext(), this.linkInfo.params);
                // The app link is logged even when the install URL was opened instead.
                openUrl = this.linkInfo.params.get(AppParam.ALINKURI);
                break;
            }
            case TRANSITION: {
                openUrl = this.linkInfo.params.get(NextSceneParam.NEXTSCENE);
                if (this.item.container != null) {
                    // Clearing here drops the current scene, because showPreviewBlock does not
                    // clear the container when previewBitmap is null.
                    this.item.container.removeAllViews();
                }
                this.item.showPreviewBlock(openUrl, this.previewBitmap);
                break;
            }
            case SEND_MESSAGE: {
                if (this.listener != null) {
                    this.listener.onSendText(this.linkInfo.params.get(SendMessageParam.TEXT));
                }
                break;
            }
            default: {
                break;
            }
        }
        if (this.item.chatSession != null && this.item.chatSession.isBuddy() && !this.item.isSend) {
            RichMessageLog.logAction(openUrl, this.item.messageId2, this.linkInfo.type, this.item.chatSession.getMid());
        }
    }
}
