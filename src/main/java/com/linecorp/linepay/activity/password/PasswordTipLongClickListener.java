/*
 * Handles a long click on the password area. When the clipboard text contains digits, it shows a
 * paste popup anchored to the password input. It returns true only in that case, so the long click
 * counts as handled only when a paste is offered.
 */
package com.linecorp.linepay.activity.password;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import unnamed.AlertDialog2;
import unnamed.DisplayUtils;
import unnamed.StringUtils;

import com.linecorp.linepay.util.InputFormatUtil;

final class PasswordTipLongClickListener implements View.OnLongClickListener
{
    final PayBasePasswordActivity activity;

    PasswordTipLongClickListener(PayBasePasswordActivity paybasepasswordactivity)
    {
        activity = paybasepasswordactivity;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        boolean flag1;
        if (activity.clipboardManager.hasText())
        {
            // Empty or digit-free clipboard text leads to false, and no popup is created or shown.
            boolean flag = StringUtils.isNotEmpty(InputFormatUtil.stripNonDigits(activity.clipboardManager.getText().toString()));
            flag1 = flag;
            if (flag)
            {
                PayBasePasswordActivity paybasepasswordactivity = activity;
                // The paste popup is created lazily on the first long click
                if (paybasepasswordactivity.popupWindow == null)
                {
                    paybasepasswordactivity.popupWindow = new PopupWindow(paybasepasswordactivity);
                    // Both dimensions are set with the same constant, so width and height follow
                    // the same sizing rule.
                    paybasepasswordactivity.popupWindow.setWidth(-2);
                    paybasepasswordactivity.popupWindow.setHeight(-2);
                    android.view.View view1 = paybasepasswordactivity.getLayoutInflater().inflate(0x7f0302cd, null);
                    paybasepasswordactivity.popupWindow.setContentView(view1);
                    paybasepasswordactivity.popupWindow.setOutsideTouchable(true);
                    paybasepasswordactivity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    // The click listener is attached only once, when the popup is created. Later
                    // long clicks reuse the same popup and listener.
                    view1.setOnClickListener(new PasswordConfirmClickListener(paybasepasswordactivity));
                }
                // If AlertDialog2 refuses, nothing is shown, yet the method still returns true.
                if (AlertDialog2.canShow(activity))
                {
                    // The y offset is the pixel value of 113 dp made negative, which moves the
                    // popup up from its default position below the input.
                    activity.popupWindow.showAsDropDown(activity.passwordInput, 0, DisplayUtils.dpToPx(113F) * -1);
                }
                return flag1;
            }
        } else
        {
            flag1 = false;
        }
        return flag1;
    }
}
