package com.linecorp.linepay.activity.payment.view;

import android.content.Intent;
import android.view.View;

import com.linecorp.linepay.IntentFactory;

import unnamed.BannerInfo;
import unnamed.StringUtils;

/**
 * A tap on the payment banner opens its link; a banner without a link does nothing.
 */
final class BannerClickListener implements View.OnClickListener
{
    final PaymentBannerView view;
    final BannerInfo bannerInfo;

    BannerClickListener(PaymentBannerView view, BannerInfo bannerInfo)
    {
        this.view = view;
        this.bannerInfo = bannerInfo;
    }

    @Override
    public void onClick(View v)
    {
        if (StringUtils.isNotEmpty(bannerInfo.linkUrl))
        {
            // createSchemeIntent returns null when it dispatched the link itself.
            Intent intent = IntentFactory.createSchemeIntent(view.getContext(), bannerInfo.linkUrl);
            if (intent != null)
            {
                view.getContext().startActivity(intent);
            }
        }
    }
}
