/*
 * A LinearLayout that inflates the pay loading layout into itself from every constructor and adds
 * no other behaviour, so it can be placed from XML or code wherever that layout is wanted.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import jp.quatenex.line.androig.R;

public class LoadingView
        extends LinearLayout
{
    public LoadingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.pay_sym_loading_view, this);
    }
}
