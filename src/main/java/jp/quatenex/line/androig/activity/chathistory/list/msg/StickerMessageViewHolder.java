/*
 * Shows a sticker message inside the shared balloon layout, loading the image through the image
 * loader and falling back to a placeholder balloon when the load fails. bind resets the view to
 * the sticker, builds a sticker image request from the row's parameters and attaches a new
 * StickerImageLoadListener, then records a StickerInfo2 for the click handlers. A click fetches a
 * package, replays the animation or opens the shop or access flow; a package result comes back
 * through onComplete and is posted as a StickerLoadedRunnable. Long presses on the sticker or the
 * placeholder open the message menu.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.StickerView;

import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ImageLoader;
import unnamed.ParamKey;
import unnamed.ResultCallback4;
import unnamed.StickerDownloadState;
import unnamed.StickerDownloader;
import unnamed.StickerImageRequest;
import unnamed.StickerResult;

public final class StickerMessageViewHolder extends MessageBalloonHolder2 implements View.OnLongClickListener, ResultCallback4
{
    private final ImageLoader imageLoader;
    /**
     * Package-private so the click and load listeners can drive its animations.
     */
    StickerView stickerView;
    /**
     * Set to null after the first inflate, because a ViewStub can be inflated only once; the
     * inflated view is kept in balloonView2.
     */
    private ViewStub balloonStub;
    private ImageView balloonView2;
    /**
     * Null until the first bind; the click handler does nothing while it is null.
     */
    StickerInfo2 stickerInfo;
    /**
     * Set by the first bind only and then kept; it holds the per-id animation store.
     */
    ChatHistoryCallback listener2;
    
    /**
     * Both listeners are created once per holder and reused on every bind.
     */
    private final View.OnClickListener menuClickListener = new StickerMenuClickListener( this );
    final View.OnClickListener stickerClickListener = new StickerClickListener( this );

    StickerMessageViewHolder( final FrameLayout wrapperView, final boolean panoramaModeOn, final MessageActionListener listener, final ImageLoader imageLoader )
    {
        super( wrapperView, MessageType.STICKER, panoramaModeOn, listener );
        this.imageLoader = imageLoader;
    }

    @Override
    protected final boolean hasExtraView()
    {
        return true;
    }

    @Override
    protected final View inflateBalloon( final LayoutInflater inflater, final boolean isSend, final ViewGroup balloonHolderView )
    {
        // Inflated against the holder view so it gets matching layout params, then added
        // explicitly.
        View balloonView = inflater.inflate( R.layout.chathistory_item_content_sticker, balloonHolderView, false );
        balloonHolderView.addView( balloonView );
        this.stickerView = (StickerView) balloonView.findViewById( R.id.chathistory_stickerView );
        this.balloonStub = (ViewStub) balloonView.findViewById( R.id.chathistory_stickerStub );
        return balloonView;
    }

    @Override
    protected final void setupListeners()
    {
        // Only the sticker view gets the long-press handler here; showBalloon adds the same
        // handler to the placeholder.
        this.stickerView.setOnLongClickListener( this );
    }

    @Override
    public final void bind(final ChatRoomInfo roomInfo, final Cursor cursor, final MessageCursorAccessor accessor, final ChatHistoryCallback listener, final ChatMessage message, final ThemeManager themeManager)
    {
        super.bind(roomInfo, cursor, accessor, listener, message, themeManager);
        // Only the first callback is kept, and later binds with another callback do not replace
        // it.
        if (this.listener2 == null)
        {
            this.listener2 = listener;
        }
        
        // Each bind starts from the sticker state, undoing a placeholder that a failed load left
        // on a reused holder.
        this.stickerView.setVisibility(View.VISIBLE);
        if (this.balloonView2 != null)
        {
            this.balloonView2.setVisibility(View.GONE);
        }
        
        ChatHistoryParameters parameter = accessor.getParameters(cursor);
        long stickerId = parameter.getStickerId();
        long packageId = parameter.getStickerPackageId();
        long packageVersion = parameter.getStickerPackageVer();
        StickerType chatAccess = parameter.getStickerOption();
        long messageId = accessor.getMessageId( cursor );
        
        String from = accessor.getServerMessageId(cursor);
        // When this row's server id matches the pending one, the image cached under the message id
        // is invalidated and the pending id is cleared, so this happens once.
        if ((from != null) && (from.equals(listener.getPendingServerMessageId())))
        {
            ImageLoader.getDefault().invalidate(String.valueOf(messageId));
            listener.setPendingServerMessageId(null);
        }
        
        this.stickerView.setScrollState(listener.getScrollState());
        
        // The message id string given here is the same one the invalidate call above uses.
        StickerImageRequest stickerRequest = StickerImageRequest.stickerMainRequestWithText(packageId, packageVersion, stickerId, chatAccess, String.valueOf(messageId));
        // Each bind makes a new load listener, which captures the message id and whether the list
        // is scrolling right now.
        this.imageLoader.load(this.stickerView, stickerRequest, new StickerImageLoadListener(this, this.stickerView, stickerRequest, messageId, listener.getScrollState().isScrolling()));
        
        // The package id goes into the stickerId slot, and the click handler, openSticker and
        // onBalloonClick all read that slot.
        this.stickerInfo = new StickerInfo2(messageId, packageId, chatAccess);
    }

    @Override
    public final boolean onLongClick( View v )
    {
        // Returning true consumes the long press, so no click follows it.
        this.onBalloonClick( v );
        return true;
    }

    /**
     * Called when the sticker image fails to load. It hides the sticker and shows the placeholder,
     * inflating it from the stub the first time with the send or receive image and theme; later
     * calls reuse it. The placeholder's click opens the download menu, and its long press opens
     * the message menu.
     */
    final void showBalloon()
    {
        this.stickerView.setVisibility( View.GONE );
        if ( this.balloonView2 == null )
        {
            this.balloonView2 = (ImageView) this.balloonStub.inflate();
            this.balloonView2.setImageResource( this.isSend ? R.drawable.balloon_image_sending : R.drawable.balloon_image );
            ThemeManager.getInstance().applyItem( this.balloonView2, this.isSend ? ThemeElement.CHATHISTORY_BALLOON_SEND : ThemeElement.CHATHISTORY_BALLOON_RECV, R.id.chathistory_menu_tag );
            this.balloonStub = null;
        }
        
        this.balloonView2.setVisibility( View.VISIBLE );
        this.balloonView2.setOnClickListener( this.menuClickListener );
        this.balloonView2.setOnLongClickListener( this );
    }

    /**
     * Any state other than DOWNLOADED logs a click event and opens the shop detail screen for this
     * id; a downloaded id is reported to the listener as an access change with true.
     */
    final void openSticker( Context context, StickerInfo2 msg )
    {
        StickerDownloadState state = StickerDownloader.getInstance().getDownloadState( msg.stickerId );
        if ( state != StickerDownloadState.DOWNLOADED )
        {
            EventTracker.event( EventCode.CHATS_CLICK_STICKER_IN_CHATROOM ).param( ParamKey.STICKERSHOP_STICKER_ID, String.valueOf( msg.stickerId ) ).send();
            ShopStickerDetailActivity.start(context, msg.stickerId, true);
        }
        else if (this.listener != null)
        {
            this.listener.onAccessChanged(true, msg.stickerId);
        }
    }

    @Override
    protected final void onBalloonClick( View clickedView )
    {
        if ( this.listener != null )
        {
            // Sends -1L as the id when no sticker has been bound yet.
            this.listener.onMessageMenuRequested( this.messageId, this.chatType, null, null, null, ( this.stickerInfo == null ) ? -1L : this.stickerInfo.stickerId );
        }
    }

    /**
     * Only a result whose package version is above zero is acted on, and only while a listener is
     * set. The Throwable is not looked at. The work is posted to the sticker view's handler, if the
     * view still has one.
     */
    @Override
    public final void onComplete(Object key, Object value, Throwable t)
    {
        // The value must be a StickerResult or null; any other type throws ClassCastException.
        StickerResult result = (StickerResult) value;
        if ( ( result != null ) && ( result.packageInfo != null ) && ( result.packageInfo.version > 0 ) && ( this.listener != null ) )
        {
            // getHandler returns null while the view is detached, and the result is then dropped.
            Handler handler = this.stickerView.getHandler();
            if ( handler != null )
            {
                handler.post( new StickerLoadedRunnable( this, result ) );
            }
        }
    }
}
