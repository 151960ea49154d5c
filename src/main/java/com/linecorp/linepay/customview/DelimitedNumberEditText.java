/*
 * A numeric EditText that switches to a digit keyboard and appends a DelimitedNumberInputFilter
 * built around itself on construction. Callers set a delimiter and add digit groups in order. Each
 * group is kept both as its length and as its cumulative end position, and each change requests a
 * new layout.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class DelimitedNumberEditText
        extends EditText
{
    String delimiter;
    List<Integer> values = new ArrayList<Integer>();
    private List<Integer> lengths = new ArrayList<Integer>();

    public DelimitedNumberEditText(Context context)
    {
        super(context);
        init();
    }

    public DelimitedNumberEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public DelimitedNumberEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Copies the existing filters and then appends the new one, because setFilters replaces the
     * whole array; the added filter runs last.
     */
    public static void addFilter(EditText inputBox, InputFilter filter)
    {
        List<InputFilter> newFilters = new ArrayList<InputFilter>();

        InputFilter[] prevFilters = inputBox.getFilters();
        if (prevFilters != null) {
            for (InputFilter prevFilter : prevFilters) {
                newFilters.add(prevFilter);
            }
        }
        newFilters.add(filter);

        inputBox.setFilters(newFilters.toArray(new InputFilter[newFilters.size()]));
    }

    private void init()
    {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        addFilter(this, new DelimitedNumberInputFilter(this));
    }

    public void setDelimiter(String delimiter)
    {
        this.delimiter = delimiter;
    }

    public final void clearValues()
    {
        // Both lists are cleared together so they stay parallel, with one entry per group.
        values.clear();
        lengths.clear();
        requestLayout();
    }

    /** The card number screens' names for clearValues and addLength. */
    public final void clearDigitGroups()
    {
        clearValues();
    }

    public final void addDigitGroup(int length)
    {
        addLength(length);
    }

    public final void addLength(int length)
    {
        // values keeps the cumulative end position of each group
        int index = values.size();
        int firstDigit = 0;
        if (index > 0) {
            firstDigit = values.get(index - 1);
        }
        // Example: groups of 4, 4 and 4 give values 4, 8, 12 and lengths 4, 4, 4.
        values.add(firstDigit + length);

        lengths.add(length);
        requestLayout();
    }
}
