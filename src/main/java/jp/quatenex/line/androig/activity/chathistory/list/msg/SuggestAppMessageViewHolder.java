/*
 * Shows a message that suggests an app: an icon loaded from a link preview and a formatted
 * sentence naming the app, styled for sent or received rows. inflateBalloon picks the send or
 * receive layout and keeps its icon and text views. bind fills them from the row's parameters,
 * stores a SuggestAppTag on the item view and attaches the shared click listener, which opens the
 * app or offers to install it. setPosition also adjusts the text size for the row's position.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.ChatListUtils;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.service.RequestType;
import jp.quatenex.line.androig.util.text.EmojiTextFilter;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.ImageLoader;
import unnamed.LinkImageRequest;

public final class SuggestAppMessageViewHolder extends MessageBalloonHolder2
{
    private final ImageLoader imageLoader;
    /**
     * Set by inflateBalloon, which must run before bind.
     */
    private View itemView;
    private ImageView iconView;
    private TextView textView;
    /**
     * One click listener serves every bind; the per-row data travels in the view tag.
     */
    private final View.OnClickListener clickListener = new SuggestAppClickListener( this );
    private final ImageLoadListener imageCallback = new SuggestAppImageListener( this );

    SuggestAppMessageViewHolder( final FrameLayout wrapperView, final boolean panoramaModeOn, final MessageActionListener listener, final ImageLoader imageLoader )
    {
        super( wrapperView, MessageType.SUGGEST_APP, panoramaModeOn, listener );
        this.imageLoader = imageLoader;
    }

    @Override
    protected final View inflateBalloon( final LayoutInflater inflater, final boolean isSend, final ViewGroup balloonHolderView )
    {
        // The two layouts use different ids for the icon view, so each branch looks up its own.
        if (isSend)
        {
            this.itemView = inflater.inflate( R.layout.chathistory_item_content_suggestapp_sendbox, balloonHolderView, false );
            this.iconView = (ImageView) this.itemView.findViewById( R.id.chathistory_suggest_app_icon );
            this.textView = (TextView) this.itemView.findViewById( R.id.chathistory_suggest_app_content );
        }
        else
        {
            this.itemView = inflater.inflate( R.layout.chathistory_item_content_suggestapp, balloonHolderView, false );
            this.iconView = (ImageView) this.itemView.findViewById( R.id.chatlist_suggest_app_icon );
            this.textView = (TextView) this.itemView.findViewById( R.id.chathistory_suggest_app_content );
        }
        
        balloonHolderView.addView( this.itemView );
        ThemeManager.getInstance().applyThemeToView(this.itemView, isSend ? ThemeElement.CHATHISTORY_LINK_SEND_MSG : ThemeElement.CHATHISTORY_LINK_RECV_MSG);
        return this.itemView;
    }

    @Override
    public final void bind( final ChatRoomInfo info, final Cursor cursor, final MessageCursorAccessor accessor, final ChatHistoryCallback listener, final ChatMessage chatMessage, final ThemeManager themeManager )
    {
        super.bind( info, cursor, accessor, listener, chatMessage, themeManager );
        final ChatHistoryParameters params = accessor.getParameters(cursor);
        RequestType type = params.getMessageTemplateType();
        // A null template type is treated as INVITE, which falls through to the default wording
        // below.
        if (type == null)
        {
            type = RequestType.INVITE;
        }
        final boolean isSend = this.isSend;
        final String appName = params.getAppName();
        // the name is inserted into markup, so it is escaped first
        final String escapedName = appName != null ? TextUtils.htmlEncode(appName) : "";
        
        // A null app name becomes an empty string here, so StringBuilder appends no name.
        StringBuilder formattedName = new StringBuilder();
        if (isSend)
        {
            // The bold name is wrapped in a font tag whose colour differs for sent and received
            // rows, and the string resource output is filtered into a Spanned.
            formattedName.append("<font color=\"144200\"><b>").append(escapedName).append("</b></font>");
        }
        else
        {
            formattedName.append("<font color=\"000000\"><b>").append(escapedName).append("</b></font>");
        }
        
        switch (type)
        {
            // Friend-request templates use the suggest-my-message wording, and every other type
            // uses the plain suggest-app wording, each with a send and a receive variant.
            case FRIEND_REQUEST:
                Spanned content2 = EmojiTextFilter.filter((isSend ?
                        (CharSequence) ApplicationHolder.getApplication().getString(R.string.chathistory_suggestapp_suggest_my_message_send, formattedName.toString())
                    :   (CharSequence) ApplicationHolder.getApplication().getString(R.string.chathistory_suggestapp_suggest_my_message, formattedName.toString())));
                
                // A null filter result leaves the previous text in place.
                if (content2 != null)
                {
                    this.textView.setText(content2);
                }
                break;
                
            default:
                Spanned content = EmojiTextFilter.filter((isSend ?
                        (CharSequence) ApplicationHolder.getApplication().getString(R.string.chathistory_suggestapp_message_send, formattedName.toString())
                    :   (CharSequence) ApplicationHolder.getApplication().getString(R.string.chathistory_suggestapp_message, formattedName.toString())));
                
                if (content != null)
                {
                    this.textView.setText(content);
                }
                break;
        }
        
        String altLinkUri = params.getAltLinkUri();
        // The icon request is built from the alternate link and the preview URL; on failure the
        // image callback supplies the default drawable.
        LinkImageRequest req = LinkImageRequest.create( altLinkUri, params.getLinkPreviewUrl() );
        this.imageLoader.load( this.iconView, req, this.imageCallback );
        
        // The tag keeps the raw, unescaped app name, which the click listener shows in its install
        // dialog.
        this.itemView.setTag( new SuggestAppTag( appName, altLinkUri, params.getAltInstallUrl(), params.getAltLaunchUri() ) );
        this.itemView.setOnClickListener( this.clickListener );
    }

    /**
     * Runs the base positioning first, then sizes the text for that position.
     */
    @Override
    final void setPosition( final int position )
    {
        super.setPosition(position);
        ChatListUtils.applyTextSize(this.textView, position);
    }
}
