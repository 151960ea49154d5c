/*
 * Handles taps on a link message balloon. It reads the LinkTag that LinkMessageHolder.bind stored
 * on the view and takes one of three paths: open the tag's url, try the tag's packageName with its
 * fallbackUrl, or show a cannot-open alert when both are empty. In a buddy chat room, the tap is
 * also logged to EventTracker before the link opens. If the package attempt throws
 * ActivityNotFoundException, a confirm dialog names the channel and hands the tag to
 * LinkFallbackDialogListener, which opens schemeUrl.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.AlertDialogBuilder;
import unnamed.ChannelInfo;
import unnamed.ChannelRepository;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.LineUrls;
import unnamed.ParamKey;
import unnamed.StringUtils;

final class LinkClickListener implements View.OnClickListener {
    /**
     * Read at click time, not at construction, so the event uses the holder's current chatRoom and
     * linkUrl.
     */
    final LinkMessageHolder owner;

    LinkClickListener(LinkMessageHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Any exception, including a missing or wrong tag or no activity for a VIEW intent, is
        // caught and the error dialog is shown.
        try {
            LinkTag tag = (LinkTag) v.getTag();
            String url = tag.url;
            // A non-empty url wins even when packageName is also set; packageName is tried only
            // when url is null or empty.
            if (StringUtils.isNotEmpty(url)) {
                if (this.owner.chatRoom != null && this.owner.chatRoom.isBuddy()) {
                    // The event's message-id slot carries the holder's linkUrl, and the link slot
                    // carries the clicked url.
                    EventTracker.newEvent(EventCode.CHATS_CHATROOM_BUDDY_MESSAGE_LINK_CLICK).put(ParamKey.CHATS_MID, ChatHistoryContext.getChatId()).put(ParamKey.CHATS_MESSAGE_ID, this.owner.linkUrl).put(ParamKey.CHATS_MESSAGE_LINK_URL, url).send();
                }
                Context context = v.getContext();
                // Scheme URLs go first to ChatHistoryActivity.forwardToActivity, and
                // LineSchemeServiceActivity is started only when that returns false; any other URL
                // goes out as a plain VIEW intent.
                if (LineUrls.isLineScheme(url)) {
                    if (!ChatHistoryActivity.forwardToActivity(context, url)) {
                        context.startActivity(LineSchemeServiceActivity.createIntent(context, url));
                    }
                } else {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
            } else if (StringUtils.isNotEmpty(tag.packageName)) {
                if (this.owner.chatRoom != null && this.owner.chatRoom.isBuddy()) {
                    // The logged link is fallbackUrl here, since url is empty on this path.
                    EventTracker.newEvent(EventCode.CHATS_CHATROOM_BUDDY_MESSAGE_LINK_CLICK).put(ParamKey.CHATS_MID, ChatHistoryContext.getChatId()).put(ParamKey.CHATS_MESSAGE_ID, this.owner.linkUrl).put(ParamKey.CHATS_MESSAGE_LINK_URL, tag.fallbackUrl).send();
                }
                Context ctx = v.getContext();
                try {
                    // Only ActivityNotFoundException is handled by the inner catch; any other
                    // exception from this call reaches the outer catch and shows the alert.
                    IntentUtils.a(ctx, tag.packageName, tag.fallbackUrl);
                } catch (ActivityNotFoundException e) {
                    ChannelRepository.getInstance();
                    ChannelInfo channelInfo = ChannelRepository.loadChannelModel(tag.serviceId);
                    // The channel name stays an empty string when no channel info is found for
                    // serviceId, so the prompt still formats.
                    String channelName = "";
                    if (channelInfo != null) {
                        channelName = channelInfo.name;
                    }
                    // The confirm button opens tag.schemeUrl through LinkFallbackDialogListener;
                    // the no button is given a null listener.
                    new AlertDialogBuilder(ctx).b(ctx.getString(R.string.msg_confirm_install_specified_app_to_apply, new Object[]{channelName})).a(ctx.getString(R.string.confirm_install), new LinkFallbackDialogListener(this, tag, ctx)).b(ctx.getString(R.string.no), null).d();
                }
            } else {
                DialogUtils.showAlert(v.getContext(), -1, R.string.msg_cantnot_open_link_url, null);
            }
        } catch (Exception e) {
            DialogUtils.showAlert(v.getContext(), -1, R.string.msg_cantnot_open_link_url, null);
        }
    }
}
