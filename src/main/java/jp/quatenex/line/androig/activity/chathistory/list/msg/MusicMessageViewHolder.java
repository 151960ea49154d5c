/*
 * Shows a music message in a chat balloon and routes taps on it. inflateBalloon must run before
 * bind: it inflates the sent or received layout, applies the theme, builds the two status icons
 * and caches the child views that bind fills later. bind reads the message parameters from the
 * cursor and stores linkUri and a MusicPlayInfo keyed by chat and message id. It then loads the
 * thumbnail, picks one of four display states from the type parameter and sets the padding.
 * onClick passes the stored track or link to the listener.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.music.MusicData;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicPlayInfo;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.ChatHistoryParameters;
import unnamed.ChatRoomInfo;
import unnamed.ChatMessage;
import unnamed.DisplayUtils;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.StringBuilderPool;
import unnamed.StringUtils;

public final class MusicMessageViewHolder extends MessageBalloonHolder2 implements View.OnClickListener
{
    /**
     * An empty state set matches every view state, so each icon built below shows its single
     * drawable in every state.
     */
    private static final int[] EMPTY_STATE = new int[0];
    private View rootView;
    private DImageView thumbnailView;
    private TextView titleView;
    private TextView subtextView;
    private TextView statusView;
    private MusicPlayButton playButton;
    private String linkUri;
    /**
     * Replaced on every bind and read by onClick when the balloon itself is tapped.
     */
    private volatile MusicPlayInfo musicInfo;
    private Drawable sendIcon;
    private Drawable recvIcon;
    private final ImageLoader thumbnailLoader;

    MusicMessageViewHolder(final FrameLayout spaceView, final boolean showName, final MessageActionListener messageActionListener, final ImageLoader thumbnailLoader)
    {
        super(spaceView, MessageType.MUSIC, showName, messageActionListener);
        this.thumbnailLoader = thumbnailLoader;
    }

    @Override
    protected final boolean hasExtraView()
    {
        return true;
    }

    public final void onClick(final View v)
    {
        // Without a listener, taps do nothing; the play button and the balloon both arrive here
        // and are told apart by view id.
        if (listener != null)
        {
            if (v.getId() == R.id.chathistory_music_play_button)
            {
                // A play button that never received a track in bind ignores the tap.
                if (playButton.musicTrack != null)
                {
                    listener.onPlayerEvent(playButton.musicTrack);
                }
            }
            else
            {
                // Any other view, which here is the balloon root, sends the link and play info
                // from the latest bind.
                listener.onMusicPlay(linkUri, musicInfo);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void bind(final ChatRoomInfo chatInfo, final Cursor cursor, final MessageCursorAccessor accessor, final ChatHistoryCallback chatHistoryCallback, final ChatMessage msg, final ThemeManager themeMgr)
    {
        super.bind(chatInfo, cursor, accessor, chatHistoryCallback, msg, themeMgr);

        final ChatHistoryParameters extraInfo = accessor.getParameters(cursor);
        // A key missing from the map yields null for that value.
        final Map<String, String> params = extraInfo.getParameters();
        final String musicType = params.get("type");
        final String musicId = params.get("id");
        final String title = accessor.getText(cursor);
        final String subText = params.get("subText");
        final String previewUrl = params.get("previewUrl");
        linkUri = params.get("a-linkUri");
        final String countryCode = params.get("countryCode");
        // The key comes from buildMusicKey as chatId:messageId; e.g. chat c1 and message 42 give
        // c1:42.
        musicInfo = new MusicPlayInfo(countryCode, musicType, musicId, buildMusicKey(accessor, cursor));

        // With no preview URL, the default thumbnail drawable is shown instead of a network load.
        if (StringUtils.isNotEmpty(previewUrl))
        {
            final ImageRequest request = new ImageRequest(previewUrl, 7.0f);
            thumbnailLoader.load(thumbnailView, request, null);
        }
        else
        {
            thumbnailView.setImageResource(R.drawable.chathistory_item_music_thumbnail_default_line);
        }
        titleView.setText(title);

        // type ごとの表示状態 (1: mt, 2: up, 3: mb, それ以外は 0)
        int state = 0;
        // Matching ignores case, so MT selects state 1; a null, empty or unknown type keeps state
        // 0.
        if (!StringUtils.isEmpty(musicType))
        {
            if (musicType.equalsIgnoreCase("mt"))
            {
                state = 1;
            }
            else if (musicType.equalsIgnoreCase("up"))
            {
                state = 2;
            }
            else if (musicType.equalsIgnoreCase("mb"))
            {
                state = 3;
            }
        }

        // Padding is in dp: received balloons get 17.5 on the left and 10.5 on the right, and sent
        // balloons mirror that.
        float delegateLeft = 17.5F;
        float delegateRight = 10.5F;
        if (isSend)
        {
            delegateLeft = 10.5F;
            delegateRight = 17.5F;
        }
        switch (state)
        {
            case 3:
                subtextView.setText(subText);
                subtextView.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                break;
            case 2:
            // States 2 and 0 share the status layout and differ only in icon and text: 2 shows the
            // uploading text with sendIcon, and 0 shows the not-downloaded text with recvIcon.
            case 0:
                if (state == 2)
                {
                    statusView.setCompoundDrawablesWithIntrinsicBounds(sendIcon, null, null, null);
                    statusView.setText(rootView.getContext().getString(R.string.chathistory_music_status_uploading));
                }
                else
                {
                    statusView.setCompoundDrawablesWithIntrinsicBounds(recvIcon, null, null, null);
                    statusView.setText(rootView.getContext().getString(R.string.chathistory_music_status_not_downloaded));
                }
                subtextView.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                break;
            case 1:
                subtextView.setText(subText);
                subtextView.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                // The play button appears only when MusicManager reports the country code as
                // playable; the track carries the same key as musicInfo, which getPlayStatus
                // receives along with the id.
                if (MusicManager.isPlayable(countryCode))
                {
                    final MusicData track = new MusicData();
                    track.trackId = musicId;
                    track.title = title;
                    track.artist = subText;
                    track.url = previewUrl;
                    track.requestKey = buildMusicKey(accessor, cursor);
                    track.source = "C";
                    track.playInfo = musicInfo;
                    playButton.musicTrack = track;
                    playButton.setVisibility(View.VISIBLE);
                    setCount(MusicManager.getPlayStatus(musicId, track.requestKey));

                    // A visible play button narrows the right padding to 5.25 dp when sent or 1.0
                    // dp when received; e.g. a received, playable mt message ends with 17.5 left
                    // and 1.0 right.
                    if (isSend) delegateRight = 5.25F;
                    else delegateRight = 1.0F;
                }
                else playButton.setVisibility(View.GONE);
                break;
        }

        // Top and bottom padding are 9.5 dp in every state.
        int top = DisplayUtils.dpToPx(9.5F);
        rootView.setPadding(DisplayUtils.dpToPx(delegateLeft), top, DisplayUtils.dpToPx(delegateRight), top);
    }

    private static String buildMusicKey(MessageCursorAccessor accessor, Cursor cursor)
    {
        // The pooled builder is turned into a string before release, because after release it may
        // be handed out again and overwritten.
        final StringBuilder sb = StringBuilderPool.getInstance().acquire();
        sb.append(accessor.getChatId(cursor));
        sb.append(":");
        sb.append(accessor.getMessageId(cursor));
        String result = sb.toString();
        StringBuilderPool.getInstance().release(sb);
        return result;
    }

    @Override
    protected final View inflateBalloon(final LayoutInflater inflater, final boolean isSend, final ViewGroup parent)
    {

        int layout;
        ThemeElement elem;
        if (isSend)
        {
            layout = R.layout.ct_list_item_music_send;
            elem = ThemeElement.CHATHISTORY_MUSIC_SEND_MSG;
            rootView = inflater.inflate(layout, parent, false);
        }
        else
        {
            layout = R.layout.ct_list_item_music_recv;
            elem = ThemeElement.CHATHISTORY_MUSIC_RECV_MSG;
            rootView = inflater.inflate(layout, parent, false);
        }

        // The holder adds its root to the parent itself and also returns it.
        parent.addView(rootView);

        ThemeManager.getInstance().applyThemeToView(rootView, elem);

        // Icons are built after the theme is applied and after rootView is set, since
        // createStateDrawable falls back to rootView's resources.
        sendIcon = createStateDrawable(elem, R.drawable.nch_music_status_uploading_icon_default);

        recvIcon = createStateDrawable(elem, R.drawable.nch_music_status_not_downloaded_icon_default);

        thumbnailView = (DImageView)rootView.findViewById(R.id.chathistory_music_thumbnail);
        titleView = (TextView)rootView.findViewById(R.id.chathistory_music_title);
        // subtextView is the view with id chathistory_music_status, and statusView is the one with
        // chathistory_music_download_status.
        subtextView = (TextView)rootView.findViewById(R.id.chathistory_music_status);
        statusView = (TextView)rootView.findViewById(R.id.chathistory_music_download_status);
        playButton = (MusicPlayButton) rootView.findViewById(R.id.chathistory_music_play_button);
        playButton.setOnClickListener(this);
        playButton.setTheme(elem);

        rootView.setOnClickListener(this);

        return rootView;
    }

    private StateListDrawable createStateDrawable(final ThemeElement elem, final int resId)
    {
        final StateListDrawable icon = new StateListDrawable();
        final int[] stateSet = EMPTY_STATE;
        // A themed drawable for this element is used when there is one; when the theme gives none,
        // the plain resource is used.
        Drawable stateIcon = ThemeManager.getInstance().getDrawable2(elem, resId);
        if (stateIcon == null)
        {
            stateIcon = rootView.getResources().getDrawable(resId);
        }
        icon.addState(stateSet, stateIcon);
        return icon;
    }

    @Override
    final void setCount(final int unreadCount)
    {
        // The status code from MusicManager.getPlayStatus, passed in by bind, is mapped to a
        // button state by MusicPlayButton.stateForCode.
        final int state = MusicPlayButton.stateForCode(unreadCount);
        playButton.setPlayState(state);
    }
}
