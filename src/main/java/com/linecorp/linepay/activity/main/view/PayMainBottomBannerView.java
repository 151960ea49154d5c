package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.linecorp.linepay.activity.main.ActivityLinkCallback;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

/**
 * The banner image at the bottom of the pay main screen. linkUrl is set by LinePayMainView before
 * the image loads; a tap opens it through the listener.
 */
public class PayMainBottomBannerView extends DImageView implements View.OnClickListener
{
    String linkUrl;
    private ActivityLinkCallback listener;

    public PayMainBottomBannerView(Context context)
    {
        this(context, null);
    }

    public PayMainBottomBannerView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        setAdjustViewBounds(true);
        setOnClickListener(this);
    }

    public void setImage(ImageLoadRequest factory, String url, BannerImageLoadCallback callback)
    {
        setImage(factory, url, (ImageLoadListener) callback);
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
