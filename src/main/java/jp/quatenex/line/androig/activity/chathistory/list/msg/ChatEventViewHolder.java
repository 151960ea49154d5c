/*
 * Renders one chat event row, such as invites, kickouts, joins, leaves, group name or icon
 * changes, join-by-link changes and ended group calls, as a text bubble with an optional time. The
 * constructor inflates the row and adds it to the given container. bind turns a cursor row into
 * text through getEventText and either shows it or hides the row. showStatus replaces the text
 * with a deleted-user or blocked notice. setViewState switches the bubble between a wrap-content
 * layout and a full-width padded one, and setVisible hides either the container or the row
 * depending on panorama mode.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatListUtils;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.util.DateFormatter;

import unnamed.AccountSession;
import unnamed.BlockStatus;
import unnamed.ChatHistoryDao;
import unnamed.ChatHistoryParameters;
import unnamed.DisplayUtils;
import unnamed.GroupCallEventType;
import unnamed.HistoryType2;
import unnamed.ThreeLineText;
import unnamed.VoipType;

public final class ChatEventViewHolder
{
    private final TextView messageView;
    /**
     * Id of the last bound message; the long-press listener reads it, and showStatus leaves it
     * unchanged.
     */
    protected long messageId;
    private final TextView timeView;
    private final LinearLayout bubbleLayout;
    /**
     * Starts as NORMAL, so a first bind that sets NORMAL leaves the layout exactly as inflated,
     * because setViewState ignores a state that is already current.
     */
    private SenderType viewState = SenderType.NORMAL;
    protected final View rootView;
    /**
     * Non-null only in panorama mode; setVisible then hides the whole container instead of just
     * this row.
     */
    private final View wrapperView;

    public ChatEventViewHolder( final ViewGroup content, boolean panoramaModeOn, final MessageActionListener listener )
    {
        this.wrapperView = panoramaModeOn ? content : null;
        // Inflated without a parent, so the row's layout params come only from the addView call
        // below.
        this.rootView = ( (LayoutInflater) content.getContext().getSystemService( "layout_inflater" ) ).inflate( R.layout.chathistory_item_content_event, null );
        if ( panoramaModeOn )
        {
            // In panorama mode the row gets a fixed id and is placed to the left of the chat index
            // view, taking the width left over.
            this.rootView.setId( R.id.chathistory_contents_wrapper );
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            params.addRule( RelativeLayout.LEFT_OF, R.id.chathistory_chat_index );
            content.addView( this.rootView, params );
        }
        else
        {
            content.addView( this.rootView );
        }
        
        this.bubbleLayout = (LinearLayout) this.rootView.findViewById( R.id.chathistory_common_layout );
        this.timeView = (TextView) this.rootView.findViewById( R.id.chathistory_common_datetime );
        this.messageView = (TextView) this.rootView.findViewById( R.id.chathistory_event_message );
        
        // The message view is made visible once here; bind and showStatus only change its text.
        messageView.setVisibility(View.VISIBLE);
        
        // Theme items are applied only here, at construction, not on each bind.
        ThemeManager.getInstance().applyItem( this.bubbleLayout, ThemeElement.CHATHISTORY_COMMON, R.id.chathistory_common_layout );
        ThemeManager.getInstance().applyItem( this.timeView, ThemeElement.CHATHISTORY_COMMON, R.id.chathistory_common_datetime );
        ThemeManager.getInstance().applyItem( this.messageView, ThemeElement.CHATHISTORY_COMMON, R.id.chathistory_common_datetime );
        // Without a listener the row has no long-press handling at all.
        if ( listener != null )
        {
            this.rootView.setOnLongClickListener( new ChatEventLongClickListener( this, listener ) );
        }
    }

    /**
     * Maps a history type and its stored contents to the display string. Types with no case here,
     * and VOIP entries that are not an ended group call, give null, which bind treats as a signal
     * to hide the row. Being static, it needs no holder instance.
     */
    public static String getEventText( final Context context, final HistoryType2 chatType, final String contents, final String senderMid, final ChatHistoryParameters params )
    {
        String text = null;
        switch ( chatType )
        {
            // For invite, cancel and kickout, the contents are parsed into mids by parseMids, and
            // senderMid is passed alongside them.
            case INVITE_FROM_TO:
                text = ChatListUtils.getInviteText( context, senderMid, ChatHistoryDao.parseMids( contents ) );
                break;
                
            case CANCEL_INVITATION:
                text = ChatListUtils.getCancelInvitationText( context, senderMid, ChatHistoryDao.parseMids( contents ) );
                break;
                
            case KICKOUT:
                text = ChatListUtils.getKickoutText( context, senderMid, ChatHistoryDao.parseMids( contents ) );
                break;
                
            case INVITE_FROM:
                text = ChatListUtils.getInviteFromText( context, senderMid );
                break;
                
            case CHANGE_GROUP_NAME:
                // The contents are split into three lines; the second and third fill the
                // placeholders of the string resource.
                ThreeLineText tlText = ThreeLineText.parse( contents );
                text = context.getString( R.string.chathistory_update_group_name, tlText.getSecondLine(), tlText.getThirdLine() );
                break;
                
            case CHANGE_GROUP_THUMBNAIL:
                ThreeLineText tlText2 = ThreeLineText.parse( contents );
                text = context.getString( R.string.chathistory_update_group_icon, tlText2.getSecondLine() );
                break;
                
            case JOIN:
                text = ChatListUtils.getJoinText( context, ChatHistoryDao.parseMids( contents ) );
                break;
                
            case CHANGE_GROUP_PREVENTEDJOINBYTICKET:
                ThreeLineText tlText3 = ThreeLineText.parse( contents );
                String thirdLine = tlText3.getThirdLine();
                // Only a third line of exactly "0" gives the allow message; a null third line or
                // any other value, for example "1" or "", gives the deny message.
                if ( ( thirdLine == null ) || !thirdLine.equals( "0" ) )
                {
                    text = context.getString( R.string.chathistory_deny_join_url, tlText3.getSecondLine() );
                }
                else
                {
                    text = context.getString( R.string.chathistory_allow_join_url, tlText3.getSecondLine() );
                }
                break;
                
            case LEAVEROOM:
                text = ChatListUtils.getLeaveRoomText( context, ChatHistoryDao.parseMids( contents ) );
                // When no leave text can be built, the empty-text string is used, so the row still
                // shows instead of being hidden.
                if ( text == null )
                {
                    text = context.getString( R.string.chathistory_empty_text );
                }
                break;
                
            case LEAVEGROUP:
                text = ChatListUtils.getLeaveGroupText( context, ChatHistoryDao.parseMids( contents ) );
                if ( text == null )
                {
                    text = context.getString( R.string.chathistory_empty_text );
                }
                break;
                
            case E2EE_UNDECRYPTED:
                text = context.getString( R.string.e2ee_chat_undecrypted_message );
                break;
                
            case CHATEVENT:
                // A null sender falls back to the current account's own mid.
                text = ChatListUtils.getChatEventText( context, senderMid == null ? AccountSession.getInstance().getMyMid() : senderMid, params );
                break;
                
            case VOIP:
                // Only an ended group call produces text; null params and other VOIP entries leave
                // text null, so bind hides those rows.
                if (params != null && params.getVoipType() == VoipType.GROUPCALL && params.getVoipGcEventType() == GroupCallEventType.ENDED)
                {
                    text = context.getString(R.string.voip_group_call_ended_chathistory_message);
                }
                break;
        }
        
        return text;
    }

    /**
     * Shows the deleted-user notice for DELETED and the blocked notice for any other status, hides
     * the time and switches to the full-width layout. A null status makes the enum switch throw
     * NullPointerException.
     */
    public final void showStatus( final BlockStatus status )
    {
        this.timeView.setVisibility( View.GONE );
        final LineApplication app = ApplicationHolder.getApplication();
        final String statusMessage;
        switch (status)
        {
            case DELETED:
                statusMessage = app.getString(R.string.chathistory_deleted_user_message);
                break;
                
            default:
                statusMessage = app.getString(R.string.chathistory_blocked_message);
                break;
        }
        
        this.messageView.setText( statusMessage );
        setViewState( SenderType.SPAMMER );
    }

    /**
     * Reads the row through the accessor, builds its text and shows it with the formatted creation
     * time, hiding the time view when the row has no creation time.
     */
    public final void bind( final Cursor cursor, final MessageCursorAccessor accessor )
    {
        final LineApplication app = ApplicationHolder.getApplication();
        final HistoryType2 type = accessor.getHistoryType(cursor);
        accessor.getChatId(cursor);
        // messageId is stored before the text check, so the long-press target follows this bind
        // even when the row ends up hidden.
        this.messageId = accessor.getMessageId(cursor);
        Date createdAt = accessor.getCreatedTime(cursor);
        final ChatHistoryParameters params = accessor.getParameters(cursor);
        String text = getEventText( app, type, accessor.getContent(cursor), accessor.getSenderMid(cursor), params);
        
        if ( text != null )
        {
            this.messageView.setText( text );
            if ( createdAt != null )
            {
                this.timeView.setText( DateFormatter.format(app, createdAt) );
                this.timeView.setVisibility( View.VISIBLE );
            }
            else
            {
                this.timeView.setVisibility( View.GONE );
            }
            
            // Returns the layout to the normal state in case showStatus earlier switched this
            // holder to the full-width state.
            setViewState( SenderType.NORMAL );
        }
        else
        {
            // A null text hides the row with GONE through setVisible.
            setVisible( false );
        }
    }

    /**
     * Does nothing for null or for the state already set, so repeated binds do not rebuild layout
     * params. SPAMMER gives a full-width bubble with 13dp side and 12dp vertical padding; any
     * other state gives a wrap-content bubble with 13dp side padding and no vertical padding.
     */
    private void setViewState( final SenderType type )
    {
        if ( ( type != null ) && ( this.viewState != type ) )
        {
            this.viewState = type;
            switch ( this.viewState )
            {
                case SPAMMER:
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
                    this.bubbleLayout.setLayoutParams( layoutParams );
                    final int padding = DisplayUtils.dpToPx( 13.0f );
                    final int padding2 = DisplayUtils.dpToPx( 12.0f );
                    this.bubbleLayout.setPadding( padding, padding2, padding, padding2 );
                    break;
                    
                default:
                    final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
                    this.bubbleLayout.setLayoutParams( layoutParams2 );
                    final int padding3 = DisplayUtils.dpToPx( 13.0f );
                    this.bubbleLayout.setPadding( padding3, 0, padding3, 0 );
                    break;
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden row takes no space in the list.
     */
    final void setVisible( boolean value )
    {
        final int visibility = value ? View.VISIBLE : View.GONE;
        if ( this.wrapperView != null )
        {
            this.wrapperView.setVisibility( visibility );
        }
        else
        {
            this.rootView.setVisibility( visibility );
        }
    }
}
