/*
 * Displays a clickable banner made of an optional image and a line of text. initView inflates the
 * layout and finds the image and text views. setData hides the image when the URL is empty, or
 * otherwise loads it with a listener bound to this view. It then sets the text and installs a
 * click listener that carries the BannerInfo.
 */
package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.BannerInfo;
import unnamed.StringUtils;
import jp.quatenex.line.androig.R;

public class PaymentBannerView extends LinearLayout
{
    
    public PaymentBannerView(Context context)
    {
        super(context);
        initView();
    }

    public PaymentBannerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public PaymentBannerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }
    

    /*
     * UI
     */
    
    DImageView   bannerImage;
    TextView     bannerText;
    
    private void initView()
    {
        inflate(getContext(), R.layout.payment_pc_banner_view, this );
        
        bannerImage = (DImageView) findViewById( R.id.button_image );
        bannerText = (TextView) findViewById( 2131692464 );
    }
    
    public void setData( BannerInfo bannerInfo, ImageLoadRequest imageLoadRequest )
    {
        // bannerInfo must be non-null, since its fields are read without a check.
        String imageUrl = bannerInfo.imageUrl;
        if( StringUtils.isNotEmpty(imageUrl) )
        {
            // 이미지 있는것만 표시
            bannerImage.setVisibility( View.VISIBLE );
            // The image loads through the caller's ImageLoadRequest, and its listener is given
            // this view.
            bannerImage.setImage( imageLoadRequest, imageUrl, new BannerImageListener(this) );
        }
        else
        {
            // GONE rather than INVISIBLE, so a banner without an image reserves no space for one.
            bannerImage.setVisibility( View.GONE );
        }
        
        // 버튼 텍스트
        bannerText.setText( bannerInfo.text );

        // 버튼 클릭이벤트
        setOnClickListener( new BannerClickListener(this, bannerInfo) );
    }
}
