/*
 * A row of seven digit slots whose dots show which slots are filled. passwordDigits holds the
 * digits in entry order, and inputCount is both the count and the next free index. The
 * setPasswordNumber overloads append, deleteDigit removes the last digit, reset clears all of
 * them, and a caller polls isFull to know when to submit.
 */
package com.linecorp.linepay.activity.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.linecorp.linepay.util.InputFormatUtil;

import jp.quatenex.line.androig.R;

import unnamed.StringUtils;

public class PasswordInputView extends LinearLayout
{
    /**
     * Number of slots. It must match the seven dot views looked up in initViews, or indexing runs
     * past one of the arrays.
     */
    private static int MAX_LENGTH = 7;
    /**
     * Marks an empty slot in passwordDigits.
     */
    private static int EMPTY_VALUE = -1;

    private ImageView[] dotViews;
    private int[] passwordDigits;
    /**
     * Count of entered digits and also the index of the next slot, ranging from 0 to MAX_LENGTH.
     */
    private int inputCount;

    public PasswordInputView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initViews();
    }

    public PasswordInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    public PasswordInputView(Context context)
    {
        super(context);
        initViews();
    }

    private void initViews()
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated into this view itself, so the dot ids are found among its own
        // children.
        View passwordInputView = inflater.inflate(R.layout.pay_common_password_input, this, true);

        dotViews = new ImageView[MAX_LENGTH];

        dotViews[0] = (ImageView)passwordInputView.findViewById(R.id.pw_input_01);
        dotViews[1] = (ImageView)passwordInputView.findViewById(R.id.pw_input_02);
        dotViews[2] = (ImageView)passwordInputView.findViewById(R.id.pw_input_03);
        dotViews[3] = (ImageView)passwordInputView.findViewById(R.id.pw_input_04);
        dotViews[4] = (ImageView)passwordInputView.findViewById(R.id.pw_input_05);
        dotViews[5] = (ImageView)passwordInputView.findViewById(R.id.pw_input_06);
        dotViews[6] = (ImageView)passwordInputView.findViewById(R.id.pw_input_07);

        passwordDigits = new int[MAX_LENGTH];
        reset();
    }

    public final void reset()
    {
        inputCount = 0;

        for (int i=0; i < passwordDigits.length; i++)
        {
            passwordDigits[i] = EMPTY_VALUE;
        }

        // Right after clearing, every slot holds EMPTY_VALUE, so every dot gets the empty
        // background.
        for (int i = 0; i < dotViews.length; i++)
        {
            if (passwordDigits[i] == EMPTY_VALUE)
            {
                dotViews[i].setBackgroundResource(R.drawable.pay_common_line_input_bg);
            }
            else
            {
                dotViews[i].setBackgroundResource(R.drawable.pay_common_line_input_insert_bg);
            }
        }
    }

    public final int[] getPassword()
    {
        // Returns the internal array, not a copy, so a later reset or deleteDigit changes what a
        // holder reads; empty slots read -1.
        return passwordDigits;
    }

    public void setPasswordNumber(int digit)
    {
        // When the row is full, further digits are ignored; otherwise the value is stored as
        // given.
        if (inputCount != passwordDigits.length)
        {
            passwordDigits[inputCount] = digit;
            dotViews[inputCount].setBackgroundResource(R.drawable.pay_common_line_input_insert_bg);
            inputCount++;
        }
    }

    public void setPasswordNumber(String token)
    {
        if (inputCount != passwordDigits.length)
        {
            // Non-digits are stripped, and the digits fill from the current position until the row
            // is full; the rest are dropped. Example: with 5 entered, "12-34" becomes "1234", 1
            // and 2 fill slots 5 and 6, and 3 and 4 are discarded.
            String value = InputFormatUtil.stripNonDigits(token);
            if (!StringUtils.isEmpty(value))
            {
                final int length = value.length();

                for (int i = 0; i < length; i++)
                {
                    passwordDigits[inputCount] = Character.getNumericValue(value.charAt(i));

                    dotViews[inputCount].setBackgroundResource(R.drawable.pay_common_line_input_insert_bg);
                    inputCount++;

                    if (inputCount == passwordDigits.length)
                    {
                        return;
                    }
                }
            }
        }
    }

    public final void deleteDigit()
    {
        // With nothing entered this does nothing; otherwise the last filled slot is emptied.
        if (inputCount != 0)
        {
            inputCount--;
            passwordDigits[inputCount] = EMPTY_VALUE;

            dotViews[inputCount].setBackgroundResource(R.drawable.pay_common_line_input_bg);
        }
    }

    public final boolean isFull()
    {
        return inputCount == MAX_LENGTH;
    }
}
