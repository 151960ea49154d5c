/*
 * A playback control bar for a MediaPlayerControl, shown over an anchor view and rescheduled for
 * removal on each interaction. It has two modes. Built in code, it inflates its own layout in
 * setAnchorView and adds itself to the anchor's RelativeLayout parent in show. Inflated from XML,
 * it is embedded: it binds controls from itself in onFinishInflate and leaves button visibility to
 * the layout. show posts message 2 to handler at once and message 1 after its timeout, and hide
 * cancels pending message 2. setMediaPlayer must run before show, key handling or updatePausePlay,
 * because those call player directly.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import jp.quatenex.line.androig.R;

public class MediaController extends FrameLayout
{
    android.widget.MediaController.MediaPlayerControl player;
    private final Context             context;
    private ProgressBar               progressBar;
    private TextView                  endTimeView;
    TextView                          currentTimeView;
    /**
     * True while this view is attached to the anchor's parent; it keeps show from adding the view
     * twice and hide from removing it twice.
     */
    boolean                           showing;
    /**
     * While this is true, updateProgress returns 0 and leaves the bar and the times unchanged.
     */
    boolean                           dragging;
    /**
     * Both constructors set this to true, so non-embedded controllers always show fast-forward and
     * rewind.
     */
    private final boolean             controlsVisible;
    private boolean                   embedded        = false;
    private boolean                   hasPrevNext;
    private View.OnClickListener      prevListener;
    private View.OnClickListener      nextListener;
    StringBuilder                     formatBuilder;
    Formatter                         formatter;
    private ImageButton               pauseButton;
    private ImageButton               rewindButton;
    private ImageButton               fastForwardButton;
    private ImageButton               prevButton;
    private ImageButton               nextButton;
    Handler                           handler;
    private View                      anchorView;
    /**
     * Set to this view by the XML constructor and to the inflated layout by setAnchorView. It
     * stays null after the code constructor until setAnchorView runs, and updatePausePlay does
     * nothing while it is null.
     */
    private View                      contentView;

    public MediaController(Context context)
    {
        super(context);
        handler = new MediaControlHandler(this);
        this.context = context;
        controlsVisible = true;
        setOnTouchListener(touchListener);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(262144);
        requestFocus();
    }

    public MediaController(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        handler = new MediaControlHandler(this);
        contentView = this;
        this.context = context;
        controlsVisible = true;
        embedded = true;
    }

    public void onFinishInflate()
    {
        // Only the XML constructor sets contentView before inflation finishes, so only embedded
        // controllers bind their controls here.
        if (contentView != null)
        {
            bindControls(contentView);
        }
    }

    public void setMediaPlayer(android.widget.MediaController.MediaPlayerControl playerControl)
    {
        player = playerControl;
        updatePausePlay();
    }

    public void setAnchorView(View view)
    {
        anchorView = view;
        // Each call discards the previous children and inflates a fresh layout, then rebinds every
        // control and the formatter.
        android.widget.FrameLayout.LayoutParams layoutparams = new android.widget.FrameLayout.LayoutParams(-1, -1);
        removeAllViews();
        contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2130903582, null);
        bindControls(contentView);
        addView(contentView, layoutparams);
    }

    private void bindControls(View view)
    {
        pauseButton = (ImageButton)view.findViewById(R.id.mediacontroller_play_pause);
        if (pauseButton != null)
        {
            pauseButton.requestFocus();
            pauseButton.setOnClickListener(pauseListener);
        }
        fastForwardButton = (ImageButton)view.findViewById(R.id.mediacontroller_ffwd);
        if (fastForwardButton != null)
        {
            fastForwardButton.setOnClickListener(fastForwardListener);
            // Only non-embedded controllers force visibility here; embedded ones keep the layout's
            // setting.
            if (!embedded)
            {
                byte byte0;
                if (controlsVisible)
                {
                    byte0 = VISIBLE;
                } else
                {
                    byte0 = GONE;
                }
                fastForwardButton.setVisibility(byte0);
            }
        }
        rewindButton = (ImageButton)view.findViewById(R.id.mediacontroller_rew);
        if (rewindButton != null)
        {
            rewindButton.setOnClickListener(rewindListener);
            if (!embedded)
            {
                byte byte1;
                if (controlsVisible)
                {
                    byte1 = VISIBLE;
                } else
                {
                    byte1 = GONE;
                }
                rewindButton.setVisibility(byte1);
            }
        }
        prevButton = (ImageButton)view.findViewById(R.id.mediacontroller_prev);
        // prev and next stay hidden until setPrevNextListeners sets hasPrevNext.
        if (prevButton != null && !embedded && !hasPrevNext)
        {
            prevButton.setVisibility(GONE);
        }
        nextButton = (ImageButton)view.findViewById(R.id.mediacontroller_next);
        if (nextButton != null && !embedded && !hasPrevNext)
        {
            nextButton.setVisibility(GONE);
        }
        progressBar = (ProgressBar)view.findViewById(R.id.mediacontroller_progress);
        if (progressBar != null)
        {
            if (progressBar instanceof SeekBar)
            {
                ((SeekBar)progressBar).setOnSeekBarChangeListener(seekListener);
            }
            // The bar uses a 0 to 1000 scale, and updateProgress maps the position and the buffer
            // percentage onto it.
            progressBar.setMax(1000);
        }
        endTimeView = (TextView)view.findViewById(2131689637);
        currentTimeView = (TextView)view.findViewById(R.id.mediacontroller_time_total);
        // A new formatter is created on each bind, and formatTime reuses it after clearing the
        // builder.
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        updatePrevNext();
    }

    private void updateEnabledState()
    {
        try
        {
            // This method only disables buttons the player cannot support; enabling is left to
            // setEnabled. An IncompatibleClassChangeError from the player is ignored, and the
            // remaining buttons keep their state.
            if (pauseButton != null && !player.canPause())
            {
                pauseButton.setEnabled(false);
            }
            if (rewindButton != null && !player.canSeekBackward())
            {
                rewindButton.setEnabled(false);
            }
            if (fastForwardButton != null && !player.canSeekForward())
            {
                fastForwardButton.setEnabled(false);
            }
        }
        catch (IncompatibleClassChangeError incompatibleclasschangeerror) {}
    }

    /**
     * i is the timeout in milliseconds. With 0, no new message 1 is posted and any pending one is
     * kept.
     */
    public final void show(int i)
    {
        // The view is attached only when it is not showing and has an anchor; later calls just
        // refresh the bar and reschedule.
        if (!showing && anchorView != null)
        {
            updateProgress();
            if (pauseButton != null)
            {
                pauseButton.requestFocus();
            }
            updateEnabledState();

            int[] ai = new int[2];
            anchorView.getLocationOnScreen(ai);
            android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
            layoutparams.addRule(2, 2131692529);
            layoutparams.addRule(8, 2131690285);

            // The anchor's parent must be a RelativeLayout or the cast throws; the two rules place
            // this view relative to sibling ids inside that layout.
            RelativeLayout parentLayout = (RelativeLayout) anchorView.getParent();
            parentLayout.addView(this, layoutparams);
            showing = true;
        }
        updatePausePlay();
        handler.sendEmptyMessage(2);
        // Removing pending 1 messages first lets the latest show set the deadline. For example,
        // show(3000) at 0 ms and again at 2000 ms posts one message, which fires at 5000 ms.
        Message message = handler.obtainMessage(1);
        if (i != 0)
        {
            handler.removeMessages(1);
            handler.sendMessageDelayed(message, i);
        }
    }

    public final void hide()
    {
        if (anchorView == null || !showing)
        {
            return;
        }
        try
        {
            // Pending 2 messages are cancelled before the view is detached. An
            // IllegalArgumentException from the removal is only logged, and showing is cleared
            // either way.
            handler.removeMessages(2);
            ((ViewGroup)anchorView.getParent()).removeView(this);
        }
        catch (IllegalArgumentException illegalargumentexception)
        {
            Log.w("MediaController", "already removed");
        }
        showing = false;
    }

    /**
     * Hours appear only when they are non-zero. Example: 3,725,000 ms gives j=3725, k=5, l=2 and
     * i1=1, so "1:02:05"; 65,000 ms gives "01:05".
     */
    final String formatTime(int i)
    {
        int j = i / 1000;
        int k = j % 60;
        int l = j / 60 % 60;
        int i1 = j / 3600;
        // The formatter appends to formatBuilder, so the builder must be emptied before each
        // format.
        formatBuilder.setLength(0);
        String s;
        if (i1 > 0)
        {
            s = formatter.format("%d:%02d:%02d", new Object[] {
                    Integer.valueOf(i1), Integer.valueOf(l), Integer.valueOf(k)
            }).toString();
        } else
        {
            s = formatter.format("%02d:%02d", new Object[] {
                    Integer.valueOf(l), Integer.valueOf(k)
            }).toString();
        }
        return s;
    }

    final int updateProgress()
    {
        int i;
        i = 0;
        // Returns 0 without touching any view when there is no player or dragging is set.
        if (player == null || dragging) {
            return i;
        }
        i = player.getCurrentPosition();
        int j = player.getDuration();
        if (progressBar != null) {
            if (j > 0) {
                // The long arithmetic keeps 1000 times the position from overflowing an int.
                // Example: 30,000 ms of 120,000 ms gives 250. A duration of zero or less leaves
                // the primary progress unchanged.
                long l = 1000L * (long)i / (long)j;
                progressBar.setProgress((int)l);
            }
            int k = player.getBufferPercentage();
            // The buffer percentage (0 to 100) is scaled to the 1000 maximum, so 45 becomes 450.
            progressBar.setSecondaryProgress(k * 10);
        }
        if (endTimeView != null){
            endTimeView.setText(formatTime(j));
        }
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime(i));
        }
        return i;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent)
    {
        // Any touch shows the bar or extends it by 3000 ms and consumes the event; a trackball
        // event does the same but returns false.
        show(3000);
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent motionevent)
    {
        show(3000);
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent)
    {
        boolean flag;
        int i;
        flag = true;
        i = keyevent.getKeyCode();
        // A first key-down, with no repeat, of codes 79, 85 or 62 toggles playback and reshows the
        // bar for 3000 ms. Any other action for those codes falls through to the later branches.
        // Code 86 only pauses, and only if playing. Codes 24 and 25 go straight to super without
        // showing. Codes 4 and 82 hide the bar and are consumed. Every other code reshows the bar,
        // then dispatches normally.
        if (keyevent.getRepeatCount() == 0 && keyevent.getAction() == KeyEvent.ACTION_DOWN && (i == 79 || i == 85 || i == 62))
        {
            if (player.isPlaying())
            {
                player.pause();
            } else
            {
                player.start();
            }
            updatePausePlay();
            show(3000);
            if (pauseButton != null)
            {
                pauseButton.requestFocus();
            }
        }
        else if (i == 86)
        {
            if (player.isPlaying())
            {
                player.pause();
                updatePausePlay();
            }
        }
        else if (i != 25 && i != 24)
        {
            if (i != 4 && i != 82)
            {
                show(3000);
                flag = super.dispatchKeyEvent(keyevent);
            }
            else
            {
                hide();
            }
        }
        else
        {
            flag = super.dispatchKeyEvent(keyevent);
        }
        return flag;
    }

    private final android.view.View.OnTouchListener touchListener = new MediaTouchListener(this);
    private final android.view.View.OnClickListener pauseListener = new MediaSeekClickListener(this);
    private final SeekBar.OnSeekBarChangeListener seekListener = new MediaSeekBarListener(this);
    private final android.view.View.OnClickListener rewindListener = new RewindClickListener(this);
    private final android.view.View.OnClickListener fastForwardListener = new FastForwardClickListener(this);

    final void updatePausePlay()
    {
        // Does nothing until the controls are bound. After that, the icon shows pause while
        // playing and play otherwise.
        if (contentView == null || pauseButton == null)
        {
            return;
        }
        if (player.isPlaying())
        {
            pauseButton.setImageResource(android.R.drawable.ic_media_pause);
        } else
        {
            pauseButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    final void refreshPlayState()
    {
        updatePausePlay();
    }

    public void setEnabled(boolean flag)
    {
        boolean flag1;
        flag1 = true;
        // Prev and next are enabled only when flag is true and their listener is set.
        // updateEnabledState then disables whatever the player cannot support, so setEnabled(true)
        // can still leave some buttons disabled.
        if (pauseButton != null)
        {
            pauseButton.setEnabled(flag);
        }
        if (fastForwardButton != null)
        {
            fastForwardButton.setEnabled(flag);
        }
        if (rewindButton != null)
        {
            rewindButton.setEnabled(flag);
        }
        if (prevButton != null)
        {
            boolean flag2;
            if (flag && prevListener != null)
            {
                flag2 = flag1;
            } else
            {
                flag2 = false;
            }
            prevButton.setEnabled(flag2);
        }
        if (nextButton != null)
        {
            boolean flag3;
            if (flag && nextListener != null)
            {
                flag3 = flag1;
            } else
            {
                flag3 = false;
            }
            nextButton.setEnabled(flag3);
        }
        if (progressBar != null)
        {
            progressBar.setEnabled(flag);
        }
        updateEnabledState();
        super.setEnabled(flag);
    }

    private void updatePrevNext()
    {
        boolean flag = true;
        if (prevButton != null)
        {
            // A null listener is allowed; the button is then disabled.
            prevButton.setOnClickListener(prevListener);
            boolean flag1;
            if (prevListener != null)
            {
                flag1 = true;
            } else
            {
                flag1 = false;
            }
            prevButton.setEnabled(flag1);
        }
        if (nextButton != null)
        {
            nextButton.setOnClickListener(nextListener);
            if (nextListener == null)
            {
                flag = false;
            }
            nextButton.setEnabled(flag);
        }
    }

    public void setPrevNextListeners(android.view.View.OnClickListener onclicklistener,
            android.view.View.OnClickListener onclicklistener1)
    {
        prevListener = onclicklistener;
        nextListener = onclicklistener1;
        // Setting hasPrevNext keeps the buttons visible on later binds. If controls are already
        // bound, the listeners apply now and non-embedded controllers show both buttons.
        hasPrevNext = true;
        if (contentView != null)
        {
            updatePrevNext();
            if (prevButton != null && !embedded)
            {
                prevButton.setVisibility(VISIBLE);
            }
            if (nextButton != null && !embedded)
            {
                nextButton.setVisibility(VISIBLE);
            }
        }
    }
}
