package jp.quatenex.line.androig.paidcall.view;

import android.content.Context;
import android.media.ToneGenerator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The dial pad: twelve keys (1-9, *, 0, #) in four rows. A tap sends the key's text to the
 * listener and plays its DTMF tone; a long press on 0 sends "+".
 */
public class KeypadButtonView extends LinearLayout {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    private static final int[] TONES = {
            ToneGenerator.TONE_DTMF_1, ToneGenerator.TONE_DTMF_2, ToneGenerator.TONE_DTMF_3,
            ToneGenerator.TONE_DTMF_4, ToneGenerator.TONE_DTMF_5, ToneGenerator.TONE_DTMF_6,
            ToneGenerator.TONE_DTMF_7, ToneGenerator.TONE_DTMF_8, ToneGenerator.TONE_DTMF_9,
            ToneGenerator.TONE_DTMF_S, ToneGenerator.TONE_DTMF_0, ToneGenerator.TONE_DTMF_P
    };

    private KeypadInputListener listener;

    private ToneGenerator toneGenerator;

    private int streamType = -1;

    private int volume;

    private int toneDurationMs;

    public KeypadButtonView(Context context) {
        this(context, null);
    }

    public KeypadButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int row = 0; row < 4; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (int column = 0; column < 3; column++) {
                final int index = row * 3 + column;
                Button key = new Button(context);
                key.setText(KEYS[index]);
                key.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        press(index, KEYS[index]);
                    }
                });
                if ("0".equals(KEYS[index])) {
                    key.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            press(index, "+");
                            return true;
                        }
                    });
                }
                rowLayout.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        }
    }

    /**
     * Sets up the key tones: the audio stream (an AudioManager stream type) and volume (0-100)
     * they play on, and their length in tens of milliseconds.
     */
    public void initialize(int streamType, int volume, int toneDurationTens) {
        release();
        this.streamType = streamType;
        this.volume = volume;
        this.toneDurationMs = toneDurationTens * 10;
        createToneGenerator();
    }

    /** Same as {@link #initialize(int, int, int)}. */
    public void init(int streamType, int volume, int toneDurationTens) {
        initialize(streamType, volume, toneDurationTens);
    }

    public void setKeypadButtonListener(KeypadInputListener listener) {
        this.listener = listener;
    }

    /** The pad is shown again: the tones come back if they were released. */
    public void onShow() {
        if (toneGenerator == null && streamType >= 0) {
            createToneGenerator();
        }
    }

    /** Frees the tone player. */
    public void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    private void createToneGenerator() {
        try {
            toneGenerator = new ToneGenerator(streamType, volume);
        } catch (RuntimeException e) {
            // no tone player available; keys work without sound
            toneGenerator = null;
        }
    }

    private void press(int index, String key) {
        if (toneGenerator != null) {
            toneGenerator.startTone(TONES[index], toneDurationMs);
        }
        if (listener != null) {
            listener.onKeyInput(key);
        }
    }
}
