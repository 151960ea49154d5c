/*
 * Shows the profile's music row. It has an album art frame with a play-state icon and a loading
 * spinner, and a text area with a music icon, an equalizer and a marquee title. setMusicUIState
 * maps an integer state to the icon, the spinner, the equalizer animation and the text look, with
 * one palette for a white background and another otherwise. The palette flag is read only inside
 * setMusicUIState, so a change made by setMusicUIForWhiteBackground shows up in the colors only at
 * the next state call.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.toybox.drawablefactory.DImageView;

public class ProfileMusicView extends LinearLayout
{
    private boolean whiteBackground;
    private FrameLayout albumArtFrame;
    private DImageView albumArtView;
    private ImageView playStateIcon;
    private LinearLayout textArea;
    private ImageView musicIcon;
    private ImageView equalizerView;
    private TextView titleText;
    private ProgressBar loadingProgress;
    private AnimationDrawable equalizerAnimation;
    
    public ProfileMusicView(final Context context) {
        this(context, null);
    }
    
    public ProfileMusicView(final Context context, final AttributeSet set) {
        super(context, set);
        View.inflate(this.getContext(), 2130903862, this);
        // 0 is HORIZONTAL and 16 is Gravity.CENTER_VERTICAL.
        this.setOrientation(0);
        this.setGravity(16);
        this.albumArtFrame = (FrameLayout)this.findViewById(2131691201);
        this.albumArtView = (DImageView)this.findViewById(2131691202);
        this.playStateIcon = (ImageView)this.findViewById(2131691203);
        this.textArea = (LinearLayout)this.findViewById(2131691205);
        this.musicIcon = (ImageView)this.findViewById(2131691206);
        this.equalizerView = (ImageView)this.findViewById(2131691207);
        this.titleText = (TextView)this.findViewById(2131691208);
        // A marquee scrolls only while the view is selected, and setMusicTitleAndArtist turns
        // selection on.
        this.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.loadingProgress = (ProgressBar)this.findViewById(2131691204);
        // Cached so setMusicUIState can start and stop it; the cast needs the layout's drawable to
        // be an AnimationDrawable.
        this.equalizerAnimation = (AnimationDrawable)this.equalizerView.getDrawable();
    }
    
    public final DImageView getAlbumArtView() {
        return this.albumArtView;
    }
    
    public void setMusicTitleAndArtist(final String title, final String artist) {
        // A null or empty title leaves the previous text in place, even when an artist is given.
        if (!TextUtils.isEmpty((CharSequence)title)) {
            this.titleText.setText((CharSequence)MusicManager.buildTrackLabel(title, artist));
            this.titleText.setSelected(true);
        }
    }
    
    public void setOnClickAlbumArtView(final View.OnClickListener onClickListener) {
        this.albumArtFrame.setOnClickListener(onClickListener);
    }
    
    public void setOnClickTextArea(final View.OnClickListener onClickListener) {
        this.textArea.setOnClickListener(onClickListener);
    }
    
    public void setMusicUIForWhiteBackground(final boolean whiteBackground) {
        this.whiteBackground = whiteBackground;
        // The equalizer drawable is swapped and read back, so the cached animation matches the new
        // image.
        if (whiteBackground) {
            this.equalizerView.setImageResource(2130840060);
        }
        else {
            this.equalizerView.setImageResource(2130840061);
        }
        this.equalizerAnimation = (AnimationDrawable)this.equalizerView.getDrawable();
    }
    
    public void setMusicUIState(final int n) {
        // Clears any view animation on the icon before its image changes.
        if (this.playStateIcon.getAnimation() != null) {
            this.playStateIcon.setAnimation(null);
        }
        int imageResource;
        // Icon by state: 1 and 2 each have their own, 3 and 4 share one, and 0 or any other value
        // uses the default.
        switch (n) {
            case 1: {
                imageResource = 2130840089;
                break;
            }
            case 2: {
                imageResource = 2130840093;
                break;
            }
            case 3:
            case 4: {
                imageResource = 2130841756;
                break;
            }
            default: {
                imageResource = 2130840078;
                break;
            }
        }
        this.playStateIcon.setImageResource(imageResource);
        int visibility;
        // The spinner shows only in states 3 and 4.
        if (n == 3 || n == 4) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.loadingProgress.setVisibility(visibility);
        // Only state 2 runs the equalizer; every other state stops it.
        if (n == 2) {
            // The animation is set back as the drawable because state 0 below replaces it with a
            // still image.
            this.equalizerView.setImageDrawable(this.equalizerAnimation);
            this.equalizerAnimation.start();
        }
        else {
            this.equalizerAnimation.stop();
        }
        // State 0 sets its own music icon, a still equalizer image and its own text color in each
        // palette. Other states change only the icon and the color.
        if (this.whiteBackground) {
            if (n == 0) {
                this.musicIcon.setImageResource(2130840112);
                this.equalizerView.setImageResource(2130840105);
                this.titleText.setTextColor(-3354924);
            }
            else {
                this.musicIcon.setImageResource(2130840113);
                this.titleText.setTextColor(-5591624);
            }
            // Unit 2 is sp, so the size follows the user's font scale; this palette uses 12 sp and
            // the other 11 sp.
            this.titleText.setTextSize(2, 12.0f);
            return;
        }
        if (n == 0) {
            this.musicIcon.setImageResource(2130840109);
            this.equalizerView.setImageResource(2130840104);
            this.titleText.setTextColor(1728053247);
        }
        else {
            this.musicIcon.setImageResource(2130840110);
            this.titleText.setTextColor(-855638017);
        }
        this.titleText.setTextSize(2, 11.0f);
    }
}
