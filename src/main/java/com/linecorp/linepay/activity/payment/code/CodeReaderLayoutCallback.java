/*
 * Sizes the code reader layout during measurement: the request message is measured, the camera
 * area gets 34/40 of the width, its height is capped by the space left around the message rows,
 * and the rest of the height is split between two select areas.
 */
package com.linecorp.linepay.activity.payment.code;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.linecorp.linepay.customview.MeasureListener;

final class CodeReaderLayoutCallback extends MeasureListener {
    final CodeReaderActivity activity;

    CodeReaderLayoutCallback(CodeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int marginVertical = this.activity.getResources().getDimensionPixelSize(2131362298);
        int marginListToSelect = this.activity.getResources().getDimensionPixelSize(2131362299);
        TextView requestMessageView = (TextView) this.activity.findViewById(2131691952);
        RelativeLayout.LayoutParams messageLayoutParams = (RelativeLayout.LayoutParams) requestMessageView.getLayoutParams();
        // The message is measured first because its height decides how much vertical room the
        // camera keeps.
        requestMessageView.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, messageLayoutParams.leftMargin + messageLayoutParams.rightMargin, messageLayoutParams.width), ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, messageLayoutParams.height));
        int messageHeight = requestMessageView.getMeasuredHeight();
        // Camera area is 34/40 of the width; its height is capped by the space left around the message rows.
        int cameraSize = (34 * View.MeasureSpec.getSize(widthMeasureSpec)) / 40;
        int totalHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Message height and both margins count twice, above and below the camera; total 1000,
        // message 60 and margins 20 and 30 leave 1000 - 220 = 780.
        int heightAvailable = totalHeight - (messageHeight + marginListToSelect + marginVertical) * 2;
        // A width of 400 gives a camera of 340, so 780 available is cut to 340.
        if (heightAvailable >= cameraSize) {
            heightAvailable = cameraSize;
        }
        RelativeLayout.LayoutParams cameraLayoutParams = (RelativeLayout.LayoutParams) this.activity.findViewById(2131691951).getLayoutParams();
        cameraLayoutParams.width = cameraSize;
        cameraLayoutParams.height = heightAvailable;
        RelativeLayout.LayoutParams selectLayoutParams1 = (RelativeLayout.LayoutParams) this.activity.findViewById(2131691949).getLayoutParams();
        RelativeLayout.LayoutParams selectLayoutParams2 = (RelativeLayout.LayoutParams) this.activity.findViewById(2131691950).getLayoutParams();
        // Each select area takes half the height the camera leaves plus an extra dimension, e.g.
        // (1000 - 340) / 2 = 330 plus that dimension.
        selectLayoutParams1.height = selectLayoutParams2.height = ((totalHeight - heightAvailable) / 2) + this.activity.getResources().getDimensionPixelSize(2131362300);
    }
}
