/*
 * Builds its four child views in code and lays them out in one row. Callers set the duration and
 * position and then call refresh to push both to the views. A drag updates the elapsed text at
 * once and reports to the Listener. The play/pause icon changes only through showPlaying and
 * showPaused, never from the player itself.
 */
package com.linecorp.multimedia.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The bar of the player controls: play/pause button, elapsed time, seek bar and length.
 */
public class PlayerSeekBar extends LinearLayout
{
    /** What the user does on the bar. */
    public interface Listener
    {
        void onPlayPauseClicked();

        void onSeekStarted();

        void onSeekChanged(int positionMs);

        void onSeekFinished(int positionMs);
    }

    private final ImageButton playPauseButton;
    private final TextView positionView;
    private final SeekBar seekBar;
    private final TextView durationView;
    private Listener listener;
    /**
     * Both values are in milliseconds, the same unit as the seek bar's max and progress, and their
     * setters clamp them to 0 or more.
     */
    private int duration;
    private int position;
    private boolean playing;

    public PlayerSeekBar(Context context)
    {
        this(context, null);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playPauseButton = new ImageButton(context);
        playPauseButton.setBackgroundColor(0);
        addView(playPauseButton);
        positionView = new TextView(context);
        addView(positionView);
        seekBar = new SeekBar(context);
        // Width 0 with weight 1 gives the seek bar all the width left over by the button and the
        // two texts.
        addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        durationView = new TextView(context);
        addView(durationView);
        playPauseButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                if (listener != null) {
                    listener.onPlayPauseClicked();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
            {
                // This method also runs when refresh sets the progress, with fromUser false. Such
                // calls must not be reported back to the listener as seeks.
                if (fromUser) {
                    position = progress;
                    positionView.setText(format(progress));
                    if (listener != null) {
                        listener.onSeekChanged(progress);
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar bar)
            {
                if (listener != null) {
                    listener.onSeekStarted();
                }
            }

            public void onStopTrackingTouch(SeekBar bar)
            {
                if (listener != null) {
                    // The final position is read from the bar itself, so it matches the last
                    // progress the drag set.
                    listener.onSeekFinished(bar.getProgress());
                }
            }
        });
        // The bar starts with the play icon and playing set to false.
        showPaused();
    }

    public final void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public final void setDuration(int durationMs)
    {
        duration = Math.max(0, durationMs);
    }

    public final void setCurrPlayPos(int positionMs)
    {
        position = Math.max(0, positionMs);
    }

    /** Shows the last set duration and position. */
    public final void refresh()
    {
        seekBar.setMax(duration);
        // Progress is capped at the duration. For example, position 65000 with duration 60000 puts
        // the thumb at the end while the text still reads 1:05.
        seekBar.setProgress(Math.min(position, duration));
        positionView.setText(format(position));
        durationView.setText(format(duration));
    }

    public final void showPlaying()
    {
        playing = true;
        playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public final void showPaused()
    {
        playing = false;
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
    }

    public final boolean isShowingPlaying()
    {
        return playing;
    }

    static String format(int ms)
    {
        // Drops the milliseconds and lets the minutes grow past 59. For example, 3725000 ms is
        // 3725 s, shown as 62:05. Locale.US keeps the digits ASCII.
        int seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
