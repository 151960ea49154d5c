/*
 * Binds a link-preview message row. It inflates the sent or received balloon, then on each bind
 * fills the title, description, thumbnail and link text from the cursor row and stores a LinkTag
 * on the balloon for LinkClickListener to read on tap. The thumbnail loads through imageLoader,
 * with LinkImageCallback supplying a placeholder on failure. When the row carries a channel id,
 * bind also asks ChannelAccessService for that channel's info, and LinkMetaCallback marks it
 * loaded so later binds don't ask again. inflateBalloon must run before bind, because bind writes
 * to the views it finds.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.util.text.EmojiTextFilter;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

import unnamed.ChannelAccessService;
import unnamed.ChatHistoryParameters;
import unnamed.ChatIdUtils;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.Contact2;
import unnamed.StringUtils;
import unnamed.LinkImageRequest;

public final class LinkMessageHolder extends MessageBalloonHolder2 {
    /**
     * The image and click listeners are created once per holder and reused for every row bound to
     * it.
     */
    private final ImageLoadListener imageCallback = new LinkImageCallback(this);
    private final ChatIdUtils imageLoader;
    private final View.OnClickListener clickListener = new LinkClickListener(this);
    /**
     * Read by LinkClickListener to decide whether a click is logged as a buddy-room event.
     */
    Contact2 chatRoom;
    private View itemView;
    private ImageView thumbView;
    private TextView titleView;
    private TextView descView;
    private TextView urlView;
    /**
     * Set on each bind to the row's link URI and sent as the message-id parameter of the click
     * event.
     */
    String linkUrl;

    LinkMessageHolder(FrameLayout layout, boolean isSend, MessageActionListener actionListener, ChatIdUtils imageLoader) {
        super(layout, MessageType.LINK, isSend, actionListener);
        this.imageLoader = imageLoader;
    }

    @Override
    protected final View inflateBalloon(LayoutInflater inflater, boolean isSend, ViewGroup container) {
        // Sent and received balloons differ only in layout and theme element; both expose the same
        // view ids.
        if (isSend) {
            this.itemView = inflater.inflate(R.layout.chathistory_message_link_sent, container, false);
        } else {
            this.itemView = inflater.inflate(R.layout.chathistory_message_link_recv, container, false);
        }
        // The balloon is added to container here as well as returned, because inflate was called
        // with attachToRoot false.
        container.addView(this.itemView);
        this.thumbView = (ImageView) this.itemView.findViewById(R.id.chathistory_message_link_image);
        this.titleView = (TextView) this.itemView.findViewById(R.id.chathistory_message_link_title);
        this.descView = (TextView) this.itemView.findViewById(R.id.chathistory_message_link_desc);
        this.urlView = (TextView) this.itemView.findViewById(R.id.chathistory_message_link_url);
        ThemeManager.getInstance().applyThemeToView(this.itemView, isSend ? ThemeElement.CHATHISTORY_LINK_SEND_MSG : ThemeElement.CHATHISTORY_LINK_RECV_MSG);
        return this.itemView;
    }

    @Override
    public final void bind(ChatRoomInfo item, Cursor cursor, MessageCursorAccessor dataSource, ChatHistoryCallback callback, ChatMessage binder, ThemeManager bundle) {
        super.bind(item, cursor, dataSource, callback, binder, bundle);
        String title = dataSource.getText(cursor);
        // A null title clears the view's earlier text.
        if (title != null) {
            this.titleView.setText(EmojiTextFilter.filter((CharSequence) title));
        } else {
            this.titleView.setText("");
        }
        ChatHistoryParameters actionLinkTitle = dataSource.getParameters(cursor);
        this.linkUrl = actionLinkTitle.getLinkUri();
        String subText = actionLinkTitle.getSubText();
        // Replaces each wave dash with an ASCII tilde, so 10〜20 becomes 10~20; a null subText
        // passes to setText unchanged.
        if (subText != null && subText.contains("〜")) {
            subText = subText.replace('〜', '~');
        }
        this.descView.setText(subText);
        // When create returns null, the placeholder is set directly and no load listener runs.
        LinkImageRequest info = LinkImageRequest.create(actionLinkTitle.getLinkPreviewUrl(), actionLinkTitle.getLinkPreviewUrl());
        if (info != null) {
            this.imageLoader.load(this.thumbView, info, this.imageCallback);
        } else {
            this.thumbView.setImageResource(R.drawable.img_link_base);
        }
        // Null or empty link text falls back to the default link-URL string resource.
        if (StringUtils.isNotEmpty(actionLinkTitle.getLinkText())) {
            this.urlView.setText(actionLinkTitle.getLinkText());
        } else {
            this.urlView.setText(this.itemView.getResources().getString(R.string.chathistory_message_default_link_url));
        }
        // A new tag is built on each bind, so a reused view never keeps the previous row's link
        // targets.
        LinkTag linkTag = new LinkTag();
        linkTag.url = actionLinkTitle.getLinkUri();
        linkTag.fallbackUrl = actionLinkTitle.getAltLinkUriForShare();
        linkTag.schemeUrl = actionLinkTitle.getAltInstallUrlForShare();
        linkTag.packageName = actionLinkTitle.getAltPackageName();
        linkTag.serviceId = actionLinkTitle.getChannelId();
        this.itemView.setTag(linkTag);
        this.itemView.setOnClickListener(this.clickListener);
        String serviceId = linkTag.serviceId;
        // The callback receives the service id in its linkUrl slot. No request is made when the
        // rows' shared state already has that channel's info.
        if (!StringUtils.isEmpty(serviceId) && (dataSource.getCallback() == null || !dataSource.getCallback().isChannelInfoLoaded(serviceId))) {
            ChannelAccessService.getInstance().getChannelInfo(serviceId, new LinkMetaCallback(this, dataSource, serviceId));
        }
    }
}
