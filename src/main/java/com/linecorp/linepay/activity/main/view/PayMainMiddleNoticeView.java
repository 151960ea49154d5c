package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.linecorp.linepay.activity.main.ActivityLinkCallback;

/**
 * The short notice between the card area and the menus of the pay main screen. A tap opens its
 * link, if it has one, through the listener.
 */
public class PayMainMiddleNoticeView extends TextView implements View.OnClickListener
{
    private String linkUrl;
    private ActivityLinkCallback listener;

    public PayMainMiddleNoticeView(Context context)
    {
        this(context, null);
    }

    public PayMainMiddleNoticeView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        setOnClickListener(this);
    }

    public void setData(String text, String linkUrl)
    {
        setText(text);
        this.linkUrl = linkUrl;
    }

    public void setListener(ActivityLinkCallback listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(View view)
    {
        if (listener != null && !TextUtils.isEmpty(linkUrl))
            listener.openLink(linkUrl);
    }
}
