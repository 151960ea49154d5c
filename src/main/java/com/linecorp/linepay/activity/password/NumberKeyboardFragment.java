/*
 * A 4×3 number pad whose key views each carry their value as a tag. onCreateView finds the twelve
 * keys, gives every key this fragment as click listener, and tags the rows 1–9, then the bottom
 * row with the empty key, 0 and backspace. onClick forwards a tag to the PasswordInputListener
 * unless no listener is set, the pad is disabled, or the key is the empty one. A long click on
 * backspace goes to KeyboardLongClickListener, and setEnabled switches forwarding on or off.
 */
package com.linecorp.linepay.activity.password;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import jp.quatenex.line.androig.R;

/**
 * 数字キーボード
 */
public class NumberKeyboardFragment extends Fragment implements View.OnClickListener {
    /**
     * Sentinel tags for the non-digit keys; they are negative, so they never collide with the
     * digits 0–9.
     */
    public static final Integer KEY_EMPTY = Integer.valueOf(-1);
    public static final Integer KEY_BACKSPACE = Integer.valueOf(-2);

    private View[][] keys;
    /**
     * Reset to true by every onCreateView; while false, onClick forwards nothing.
     */
    boolean enabled;

    PasswordInputListener keyListener;

    /*
     * (non-Javadoc)
     *
     * @see
     * android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View keyboardView = inflater.inflate(2130903782, container, false);
        this.enabled = true;
        this.keys = new View[4][3];

        keys[0][0] = keyboardView.findViewById(R.id.keyboard_1);
        keys[0][1] = keyboardView.findViewById(R.id.keyboard_2);
        keys[0][2] = keyboardView.findViewById(R.id.keyboard_3);
        keys[1][0] = keyboardView.findViewById(R.id.keyboard_4);
        keys[1][1] = keyboardView.findViewById(R.id.keyboard_5);
        keys[1][2] = keyboardView.findViewById(R.id.keyboard_6);
        keys[2][0] = keyboardView.findViewById(R.id.keyboard_7);
        keys[2][1] = keyboardView.findViewById(R.id.keyboard_8);
        keys[2][2] = keyboardView.findViewById(R.id.keyboard_9);

        keys[3][0] = keyboardView.findViewById(R.id.keyboard_x);
        keys[3][1] = keyboardView.findViewById(R.id.keyboard_0);
        keys[3][2] = keyboardView.findViewById(R.id.keyboard_c);

        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                this.keys[row][col].setOnClickListener(this);

                // Rows 0–2 are tagged row*3+col+1; for example, row 2, col 1 gives 2*3+1+1 = 8,
                // the keyboard_8 key.
                if (row != 3) {
                    this.keys[row][col].setTag(Integer.valueOf(row * 3 + col + 1));
                }
            }
        }

        // The bottom row is tagged here instead: the left key gets the empty tag, the middle key
        // 0, and the right key backspace.
        this.keys[3][0].setTag(KEY_EMPTY);
        // Called after setOnClickListener, which makes views clickable, so this turns the empty
        // key off again; onClick also filters its tag.
        this.keys[3][0].setClickable(false);
        this.keys[3][1].setTag(Integer.valueOf(0));
        this.keys[3][2].setTag(KEY_BACKSPACE);
        this.keys[3][2].setOnLongClickListener(new KeyboardLongClickListener(this));

        return keyboardView;
    }

    public final void setKeyListener(final PasswordInputListener paramIPayNumKeyEventListener) {
        this.keyListener = paramIPayNumKeyEventListener;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(final View view) {

        if (this.keyListener != null && this.enabled) {
            Integer digit = (Integer) view.getTag();

            // Only the empty key is filtered, so backspace arrives at the listener as onDigit(-2).
            if (digit.intValue() != KEY_EMPTY.intValue()) {
                this.keyListener.onDigit(((Integer) view.getTag()).intValue());
            }
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
