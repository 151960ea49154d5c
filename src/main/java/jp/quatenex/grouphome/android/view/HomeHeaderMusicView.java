/*
 * Shows the group's current music in a header row: album art in a frame, a play-state icon, an
 * animated equalizer, a badge and a scrolling title. It starts in the empty state, with the state
 * icons hidden and the text area at its widest. setMusicTitleAndArtist switches to the track
 * display, and clearMusicInfo returns to the prompt for adding music. setMusicUIState works apart
 * from these: it maps a numeric player state to icons, accessibility text, the loading bar and the
 * equalizer animation.
 */
package jp.quatenex.grouphome.android.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.DisplayUtils;

public class HomeHeaderMusicView extends LinearLayout {
    private DImageView albumArtView;
    private FrameLayout albumArtFrame;
    private ImageView playingIcon;
    private LinearLayout textArea;
    private ImageView badgeIcon;
    private ImageView equalizerIcon;
    /**
     * Taken from the equalizer icon's inflated drawable, so the layout must give that icon an
     * animation drawable.
     */
    private AnimationDrawable equalizerAnimation;
    private TextView titleText;
    private ProgressBar loadingBar;

    public HomeHeaderMusicView(Context context) {
        this(context, null);
    }

    public HomeHeaderMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(getContext(), R.layout.home_header_music_view, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        albumArtFrame = (FrameLayout) findViewById(R.id.home_header_music_album_art_frame);
        albumArtView = (DImageView) findViewById(R.id.home_header_music_album_art);
        playingIcon = (ImageView) findViewById(R.id.home_header_music_play_icon);
        textArea = (LinearLayout) findViewById(R.id.home_header_music_text_area);
        badgeIcon = (ImageView) findViewById(R.id.home_header_music_badge_line_ic);
        equalizerIcon = (ImageView) findViewById(R.id.home_header_music_equalizer_ic);
        titleText = (TextView) findViewById(R.id.home_header_music_title_text);
        loadingBar = (ProgressBar) findViewById(R.id.home_header_music_loading);

        equalizerAnimation = (AnimationDrawable) equalizerIcon.getDrawable();

        playingIcon.setVisibility(View.GONE);
        equalizerIcon.setVisibility(View.GONE);

        // Starts at the cleared width, matching the hidden play and equalizer icons.
        updateTextAreaWidth(true);
    }

    public final DImageView getAlbumArtView() {
        return albumArtView;
    }

    /**
     * The text area takes half the display width, plus 50 dp when no track is shown: a 1080 px
     * display gives 540 px with a track, and 540 px plus 50 dp without.
     */
    private void updateTextAreaWidth(boolean clearArea) {
        ViewGroup.LayoutParams layoutParams = textArea.getLayoutParams();
        int padding = DisplayUtils.getDisplayWidth() / 2;
        if (clearArea) {
            padding += DisplayUtils.dpToPx(50.0f);
        }
        layoutParams.width = padding;
        textArea.setLayoutParams(layoutParams);
    }

    public void setMusicTitleAndArtist(String title, String artist) {
        // An empty or null title leaves the view unchanged, so only clearMusicInfo returns it to
        // the empty state.
        if (!TextUtils.isEmpty(title)) {
            albumArtFrame.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.group_header_album_border));
            albumArtFrame.setContentDescription(getContext().getString(R.string.public_chathistory_setting_group_music_playing));
            playingIcon.setVisibility(View.VISIBLE);
            equalizerIcon.setVisibility(View.VISIBLE);
            titleText.setText(MusicManager.buildTrackLabel(title, artist));
            // The view must be selected for the MARQUEE ellipsize to scroll the title.
            titleText.setSelected(true);
            titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleText.setTextSize(11.0f);
            updateTextAreaWidth(false);
        }
    }

    public final void clearMusicInfo() {
        albumArtFrame.setForeground(null);
        albumArtFrame.setContentDescription(getContext().getString(R.string.public_chathistory_setting_group_music));
        // Clearing also resets the album art to the default icon and widens the text area again.
        albumArtView.setImageResource(R.drawable.bgm_default_icon);
        playingIcon.setVisibility(View.GONE);
        equalizerIcon.setVisibility(View.GONE);
        titleText.setText(R.string.click_here_add_music);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTextSize(10.0f);
        updateTextAreaWidth(true);
    }

    public void setOnClickAlbumArtView(View.OnClickListener onClickListener) {
        albumArtFrame.setOnClickListener(onClickListener);
    }

    public void setOnClickTextArea(View.OnClickListener onClickListener) {
        textArea.setOnClickListener(onClickListener);
    }

    /**
     * The state codes handled here are these. 1 shows pause with the playing description. 2 shows
     * stop, the paused description and the running equalizer. 3 and 4 show the loading animation
     * and the loading bar. Any other value shows play with the stopped description.
     */
    public void setMusicUIState(int musicState) {
        // Removes any view animation left from an earlier state before the icon changes.
        if (playingIcon.getAnimation() != null) {
            playingIcon.setAnimation(null);
        }
        
        int resId = R.drawable.miniplayer_btn_play;
        
        switch (musicState) {
            case 1:
                resId = R.drawable.miniplayer_btn_pause;
                albumArtFrame.setContentDescription(getContext().getString(R.string.public_chathistory_setting_group_music_playing));
                break;
            case 2:
                resId = R.drawable.miniplayer_btn_stop;
                albumArtFrame.setContentDescription(getContext().getString(R.string.public_chathistory_setting_group_music_paused));
                break;
            // States 3 and 4 keep the previous content description.
            case 3:
            case 4:
                resId = R.drawable.miniplayer_btn_loading_anim;
                break;
            default:
                albumArtFrame.setContentDescription(getContext().getString(R.string.public_chathistory_setting_group_music_stopped));
                break;
        }
        playingIcon.setImageResource(resId);

        if (musicState == 3 || musicState == 4) {
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            loadingBar.setVisibility(View.GONE);
        }

        // The animation drawable is reattached before starting, because state 0 swaps in a static
        // frame.
        if (musicState == 2) {
            equalizerIcon.setImageDrawable(equalizerAnimation);
            equalizerAnimation.start();
        } else {
            equalizerAnimation.stop();
        }

        // Only state 0 restores the plain badge and freezes the equalizer on a fixed frame; every
        // other state, loading included, uses the active badge.
        if (musicState == 0) {
            badgeIcon.setImageResource(R.drawable.group_header_album_badge_line_ic);
            equalizerIcon.setImageResource(R.drawable.group_album_equalizer_03);
        } else {
            badgeIcon.setImageResource(R.drawable.group_header_album_badge_line_ic_on);
        }
    }
}
