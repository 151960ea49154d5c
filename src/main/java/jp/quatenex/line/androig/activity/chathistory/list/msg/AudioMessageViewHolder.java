/*
 * Renders a voice message balloon in the chat list and switches it between idle, playing,
 * buffering and expired looks. inflateBalloon must run before bind or any state method, since it
 * stores the child views they all use, themes them and installs the three listeners. bind reads
 * the cursor row, asks the VoicePlayer singleton whether this message is playing or buffering, and
 * calls onAttach, onRecycle or setDuration to match. It also saves the chat id, content type and
 * text that the listeners read on tap. In group chats, a change in the row's muted flag repaints
 * the balloon through highlight.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VoicePlayer;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.TintImageView;

import unnamed.ChatMessage;
import unnamed.AccessibilityHelper;
import unnamed.StringResources3;
import unnamed.DisplayUtils;
import unnamed.ChatRoomInfo;
import unnamed.Contact2;
import unnamed.MovieException;
import unnamed.VoiceFileManager;
import unnamed.ContentType;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryException;

public final class AudioMessageViewHolder extends MessageBalloonHolder2
{
    /**
     * Four animation frames for each side, played in order by onAttach; element 0 is also the idle
     * icon in updateIndicator.
     */
    private static final int[] sendFrameIds = { R.drawable.chat_voice_send_0, R.drawable.chat_voice_send_1, R.drawable.chat_voice_send_2, R.drawable.chat_voice_send_3 };
    private static final int[] recvFrameIds = { R.drawable.chat_voice_recv_0, R.drawable.chat_voice_recv_1, R.drawable.chat_voice_recv_2, R.drawable.chat_voice_recv_3 };

    private View rootView;
    private ImageView iconView;
    private TextView playTimeText;
    private TextView totalTimeText;
    private ImageView statusIconView;
    private ProgressBar progressBar;
    private TintImageView tintIconView;
    private View indicatorView;
    private View clickableArea;
    private ImageView leadingIconView;
    private ImageView trailingIconView;
    private View extraView;
    private int defaultTextColor;

    /**
     * Holds the chat id from the last bind, or null when bind got no chat; onBalloonClick passes
     * it to VoiceFileManager.getVoicePath and the select-area listener hands it to onSaveMedia.
     */
    String filePath;
    ContentType attachmentInfo;
    String contentText;
    /**
     * Muted flag from the previous group-chat bind; it starts false, so highlight runs only when a
     * row's flag differs from the one last painted.
     */
    private boolean highlighted;

    AudioMessageViewHolder(FrameLayout contentArea, boolean isSend, MessageActionListener listener)
    {
        super(contentArea, MessageType.AUDIO, isSend, listener);
    }

    @Override
    protected final boolean hasExtraView()
    {
        return isSend;
    }

    @Override
    protected final View inflateBalloon(LayoutInflater inflater, boolean isSend, ViewGroup contentBalloonArea)
    {
        // Inflated against the balloon area so its layout params apply, but not attached; addView
        // then adds it exactly once.
        rootView = inflater.inflate(isSend ? R.layout.activity_chathistory_message_audio_send_view : R.layout.activity_chathistory_message_audio_recv_view, contentBalloonArea, false);
        contentBalloonArea.addView(rootView);

        iconView = (ImageView) rootView.findViewById(R.id.chathistory_message_audio_icon_iv);
        playTimeText = (TextView) rootView.findViewById(R.id.chathistory_message_audio_play_time_tv);
        totalTimeText = (TextView) rootView.findViewById(R.id.chathistory_message_audio_total_time_tv);
        progressBar = (ProgressBar) rootView.findViewById(R.id.chathistory_message_audio_loading_progress);
        tintIconView = (TintImageView) rootView.findViewById(R.id.chathistory_message_audio_white_bg_iv);
        indicatorView = rootView.findViewById(R.id.chathistory_message_audio_indicator_view);
        clickableArea = rootView.findViewById(R.id.chathistory_message_audio_select_area_view);
        statusIconView = (ImageView) rootView.findViewById(R.id.chathistory_message_audio_play_icon_iv);
        leadingIconView = (ImageView) rootView.findViewById(R.id.chathistory_message_audio_waves_iv);
        trailingIconView = (ImageView) rootView.findViewById(R.id.chathistory_message_audio_waves_bg_iv);
        extraView = rootView.findViewById(R.id.chathistory_message_audio_status_extra_view);

        ThemeManager.getInstance().applyThemeToView(rootView, isSend ? ThemeElement.CHATHISTORY_VOICE_SEND_MSG : ThemeElement.CHATHISTORY_VOICE_RECV_MSG);
        // A tap on the whole balloon goes to onMediaAction, a tap on the select area goes to
        // onSaveMedia, and a long press there goes to onBalloonClick.
        rootView.setOnClickListener(new AudioItemClickListener(this));
        clickableArea.setOnClickListener(new AudioTextClickListener(this));
        clickableArea.setOnLongClickListener(new AudioLongClickListener(this));

        // Read after applyThemeToView, so this is the themed color that highlight restores on the
        // time labels.
        defaultTextColor = playTimeText.getTextColors().getDefaultColor();

        return rootView;
    }

    @Override
    public final void bind(ChatRoomInfo chat, Cursor cursor, MessageCursorAccessor accessor, ChatHistoryCallback callback, ChatMessage message, ThemeManager themeManager)
    {
        super.bind(chat, cursor, accessor, callback, message, themeManager);
        String text = accessor.getText(cursor);
        // Expired rows stop here: setPlaying(true) hides the times and tint view, disables both
        // click targets and shows the in-progress icon, and no player state, listener data or
        // highlight is updated.
        if (text != null && text.startsWith("EXPIRED_MESSAGE")) {
            setPlaying(true);
            return;
        }

        // Undoes any expired look left on a recycled holder before the playback state is applied.
        setPlaying(false);
        long duration = accessor.getParameters(cursor).getAudioLength();

        VoicePlayer mManager = VoicePlayer.getInstance();
        // Checked in order: playing animates the icon and shows the remaining time, buffering
        // shows the spinner with the full length, and anything else shows the idle icon with the
        // full length.
        if (mManager.isPlayingMessage(messageId)) {
            onAttach();
            long remainingTime = mManager.getRemainingTime(messageId);
            showPlayTime(remainingTime);
        } else if (mManager.isBufferingMessage(messageId)) {
            onRecycle();
            showPlayTime(duration);
        } else {
            setDuration(duration);
        }

        filePath = chat != null ? chat.getChatId() : null;
        attachmentInfo = accessor.getContentType(cursor);
        contentText = accessor.getText(cursor);

        Contact2 contact = callback.getContact();
        boolean isBuddy = contact != null && contact.isBuddy();
        // Received messages from a buddy hide the wave icon and the select area, which leaves only
        // the whole-balloon tap.
        if (isBuddy && !isSend) {
            leadingIconView.setVisibility(View.GONE);
            clickableArea.setVisibility(View.GONE);
        }

        // Only group chats track the muted flag, and the balloon is repainted only when the flag
        // changes.
        if (callback.getChatType() == unnamed.ChatType.GROUP) {
            boolean wasHighlighted = highlighted;
            highlighted = accessor.isMuted(cursor);
            if (wasHighlighted != highlighted) {
                highlight();
            }
        }
    }

    /**
     * Splits one value into the two labels with VoicePlayer's minute and second helpers and gives
     * each label a plural spoken description; each cast to int wraps values beyond int range.
     */
    private void showPlayTime(long val)
    {
        playTimeText.setText(VoicePlayer.formatMinutes((int)val));
        totalTimeText.setText(VoicePlayer.formatSeconds((int)val));
        int minutes = VoicePlayer.getMinutes((int)val);
        int seconds = VoicePlayer.getSeconds((int)val);
        String minutesDesc = StringResources3.getQuantityString(R.plurals.access_audio_minutes, minutes, minutes);
        String secondsDesc = StringResources3.getQuantityString(R.plurals.access_audio_seconds, seconds, seconds);
        playTimeText.setContentDescription(minutesDesc);
        totalTimeText.setContentDescription(secondsDesc);
    }

    @Override
    final void setFileInfo(String playTime, String totalTime)
    {
        playTimeText.setText(playTime);
        totalTimeText.setText(totalTime);
    }

    /**
     * Playing look: shows the icon, hides the spinner, selects the balloon, starts a looping frame
     * animation, and switches the status icon and spoken label to stop.
     */
    @Override
    final void onAttach()
    {
        iconView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        rootView.setSelected(true);

        // A new animation is built on every call from the themed frames, and any frame the theme
        // lacks is skipped.
        AnimationDrawable anim = new AnimationDrawable();
        anim.setOneShot(false);
        int[] idList = isSend ? sendFrameIds : recvFrameIds;
        ThemeElement theme = isSend ? ThemeElement.CHATHISTORY_VOICE_SEND_MSG : ThemeElement.CHATHISTORY_VOICE_RECV_MSG;
        for (int i = 0; i < idList.length; i++) {
            Drawable frame = ThemeManager.getInstance().getDrawable2(theme, idList[i]);
            if (frame != null) {
                // Each frame lasts 500 ms, so four frames loop every 2 seconds.
                anim.addFrame(frame, 500);
            }
        }

        Drawable drawable = null;
        // With no themed frame at all, the empty animation is dropped and a fixed resource is set
        // instead.
        if (anim.getNumberOfFrames() != 0) {
            drawable = anim;
        }

        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        } else {
            iconView.setImageResource(isSend ? 2130968600 : 2130968599);
        }
        ((Animatable) iconView.getDrawable()).start();

        updatePlayIcon(true);
        AccessibilityHelper.getInstance().setDescriptionRes(indicatorView, R.string.access_atach_audiostop);
    }

    /**
     * Idle look: icon shown, spinner hidden, balloon deselected, first frame and play icon set,
     * spoken label set to play, and the full length shown.
     */
    @Override
    final void setDuration(long duration)
    {
        iconView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        rootView.setSelected(false);

        updateIndicator(false);
        updatePlayIcon(false);
        AccessibilityHelper.getInstance().setDescriptionRes(indicatorView, R.string.access_atach_audioplay);

        showPlayTime(duration);
    }

    /**
     * Buffering look: the spinner replaces the icon; the time labels are left for the caller to
     * set, as bind does with the full length.
     */
    @Override
    final void onRecycle()
    {
        iconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        rootView.setSelected(false);
    }

    /**
     * True gives the look bind uses for expired rows: time labels and tint view gone, both click
     * targets disabled, and the in-progress icon shown. False shows and enables them again and
     * resets the icon to the first frame; the spinner is hidden in both cases.
     */
    @Override
    final void setPlaying(boolean isAudioBuffering)
    {
        progressBar.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        int visibility = isAudioBuffering ? View.GONE : View.VISIBLE;
        playTimeText.setVisibility(visibility);
        totalTimeText.setVisibility(visibility);
        tintIconView.setVisibility(visibility);
        rootView.setEnabled(!isAudioBuffering);
        clickableArea.setEnabled(!isAudioBuffering);
        updateIndicator(isAudioBuffering);
    }

    /**
     * Paints or clears a dark overlay on each balloon part, based on the highlighted field:
     * ImageViews get a color filter, TextViews get a blended text color and a shadow, and other
     * views get a filter on their background. Because the checks run in that order, any ImageView
     * subclass gets only the image filter.
     */
    private void highlight()
    {
        // Unhighlighted text gets a shadow in the day send or receive color; highlighted text gets
        // shadow color 0, which is fully transparent.
        int bgColor = getResources2().getColor(isSend ? R.color.chathistory_day_send : R.color.chathistory_day_recv);
        boolean highlighted = this.highlighted;
        View[] views = { rootView, iconView, tintIconView, statusIconView, trailingIconView, leadingIconView, extraView, playTimeText, totalTimeText };
        int textColor = defaultTextColor;
        for (View view : views) {
            if (view instanceof ImageView) {
                // 0xB3000000 is black at alpha 179 of 255, about 70 percent, drawn over the image
                // with SRC_ATOP.
                if (highlighted) {
                    ((ImageView) view).setColorFilter(0xB3000000, PorterDuff.Mode.SRC_ATOP);
                } else {
                    ((ImageView) view).setColorFilter(null);
                }
            } else if (view instanceof TextView) {
                if (highlighted) {
                    ((TextView) view).setTextColor(getThickestTextColor(textColor));
                    ((TextView) view).setShadowLayer(DisplayUtils.dpToPx(1.0f), 0.0f, DisplayUtils.dpToPx(2.0f), 0);
                } else {
                    ((TextView) view).setTextColor(textColor);
                    ((TextView) view).setShadowLayer(DisplayUtils.dpToPx(1.0f), 0.0f, DisplayUtils.dpToPx(2.0f), bgColor);
                }
            } else if (highlighted) {
                Drawable background = view.getBackground();
                background.setColorFilter(0xB3000000, PorterDuff.Mode.SRC_ATOP);
            } else {
                Drawable background = view.getBackground();
                background.setColorFilter(null);
            }
        }
    }

    // Blends the text color with the dark overlay color used for highlighting
    private static int getThickestTextColor(int textColor)
    {
        // The text channels are weighted by 0.3 and the overlay 0xB3000000 by 0.7, and 179 times
        // 0.7 gives 125.3 for alpha and 0 for the colors. For example, opaque white 0xFFFFFFFF
        // gives alpha 76.5 + 125.3 = 201 (0xC9) and 76 (0x4C) per color, which is 0xC94C4C4C.
        int alpha = (int)((textColor >> 24 & 0xFF) * 0.3f + 125.299995f) & 0xFF;
        int red = (int)(((textColor >> 16 & 0x00FF) * 0.3f + 0.0f)) & 0xFF;
        int green = (int)(((textColor >> 8 & 0x0000FF) * 0.3f + 0.0f)) & 0xFF;
        int blue = (int)(((textColor & 0x000000FF) * 0.3f + 0.0f)) & 0xFF;
        return (alpha << 24) | (red << 16) | (green << 8) | (blue << 0);
    }

    private void updatePlayIcon(boolean isPlaying)
    {
        int drawableId = isPlaying ? (isSend ? R.drawable.chat_voice_send_stop : R.drawable.chat_voice_recv_stop) : (isSend ? R.drawable.chat_voice_send_play : R.drawable.chat_voice_recv_play);
        setIconResource(statusIconView, drawableId);
    }

    /**
     * True shows the in-progress icon; false resets the icon to the first animation frame of the
     * matching side.
     */
    private void updateIndicator(boolean isPlaying)
    {
        if (isPlaying) {
            setIconResource(iconView, R.drawable.chat_voice_play_in_progress);
        } else {
            setIconResource(iconView, isSend ? sendFrameIds[0] : recvFrameIds[0]);
        }
    }

    /**
     * Prefers the theme's drawable for this side and falls back to the plain resource when the
     * theme returns null.
     */
    private void setIconResource(ImageView imageView, int defaultResourceId)
    {
        ThemeElement theme = isSend ? ThemeElement.CHATHISTORY_VOICE_SEND_MSG : ThemeElement.CHATHISTORY_VOICE_RECV_MSG;
        Drawable drawable = ThemeManager.getInstance().getDrawable2(theme, defaultResourceId);
        if (drawable == null) {
            imageView.setImageResource(defaultResourceId);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Builds the voice file path from the saved chat id and the message id and opens the message
     * menu with it; if either call throws MovieException or ChatHistoryException, the long press
     * does nothing.
     */
    @Override
    protected final void onBalloonClick(View view)
    {
        if (listener != null) {
            try {
                String voicePath = VoiceFileManager.getVoicePath(filePath, messageId);
                listener.onMessageMenuRequested(messageId, chatType, null, voicePath, null, -1);
            } catch (MovieException | ChatHistoryException e) {}
        }
    }
}
