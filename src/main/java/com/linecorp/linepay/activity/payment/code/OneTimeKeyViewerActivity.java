/*
 * Shows a single one-time key, taken from the intent, as a large CODE_128 barcode with its
 * formatted text, rotated to read lengthwise. It has no header and loads nothing itself;
 * everything is drawn once in onCreate.
 */
package com.linecorp.linepay.activity.payment.code;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.InputFormatUtil;

import com.google.zxing.BarcodeFormat;
import unnamed.DisplayUtils;
import unnamed.QrCodeController;

public class OneTimeKeyViewerActivity extends PayBaseFragmentActivity
{
    private ImageView barcodeView;
    private TextView codeText;
    private String oneTimeKeyCode;
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.initViews();
        // initViews must run first so that codeText and barcodeView exist; the key comes only from
        // this intent extra.
        this.oneTimeKeyCode = this.getIntent().getStringExtra("intent_key_one_time_key_code");
        this.codeText.setText((CharSequence)InputFormatUtil.formatWithImageSeparators(this, this.oneTimeKeyCode, 13));
        final Bitmap encodeBitmap = QrCodeController.encodeBitmap(this.oneTimeKeyCode, BarcodeFormat.CODE_128, DisplayUtils.dpToPx(385.0f), DisplayUtils.dpToPx(123.0f), null);
        this.barcodeView.setImageBitmap(encodeBitmap);
        final LinearLayout linearLayout = (LinearLayout)this.findViewById(2131692013);
        // View.setRotation exists only from API 11, so older devices instead run a loaded
        // animation with zero duration and fill-after, which holds the end pose.
        if (Build.VERSION.SDK_INT >= 11) {
            linearLayout.setRotation(90.0f);
        }
        else {
            final Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130968632);
            loadAnimation.setDuration(0L);
            loadAnimation.setFillAfter(true);
            linearLayout.startAnimation(loadAnimation);
        }
    }
    
    @Override
    public final View createContentView() {
        return this.inflateContentView(2130903713);
    }
    
    @Override
    protected final void initViews() {
        // The header is set up and then hidden, leaving the screen to the code.
        super.setupHeader(false);
        this.getHeader().setVisibility(8);
        this.barcodeView = (ImageView)this.findViewById(2131692002);
        this.codeText = (TextView)this.findViewById(2131692003);
    }
}
