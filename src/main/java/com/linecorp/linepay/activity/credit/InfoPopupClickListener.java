/*
 * Toggles the help popup next to the registration form. The Dialog is built on the first click and
 * stored in the activity's helpDialog field, so later clicks reuse it.
 */
package com.linecorp.linepay.activity.credit;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import unnamed.DisplayUtils;

final class InfoPopupClickListener
    implements android.view.View.OnClickListener
{
    final RegisterCreditCardActivity activity;

    InfoPopupClickListener(RegisterCreditCardActivity activity1)
    {
        super();
        activity = activity1;
    }

    @Override
    public final void onClick(View view)
    {
        // This setup runs only once; after that helpDialog is non-null and the branch is skipped.
        if(activity.helpDialog == null)
        {
            View content = activity.getLayoutInflater().inflate(2130903765, null);
            activity.helpDialog = new Dialog(activity);
            activity.helpDialog.requestWindowFeature(1);
            activity.helpDialog.setContentView(content);
            activity.helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = activity.helpDialog.getWindow().getAttributes();
            // These offsets ignore scrolling; positionHelpDialog recomputes them from the scroll
            // position before every show.
            attributes.y = DisplayUtils.dpToPx(344.5F);
            attributes.x = DisplayUtils.dpToPx(7.5F);
            attributes.gravity = 53;
            activity.helpDialog.getWindow().setAttributes(attributes);
            activity.helpDialog.getWindow().clearFlags(2);
            activity.helpDialog.setCanceledOnTouchOutside(true);
        }
        // A click while the popup is visible closes it instead of showing it again.
        if(activity.helpDialog.isShowing())
        {
            activity.helpDialog.dismiss();
        } else
        {
            // Repositioning before show keeps the popup aligned after the form has scrolled.
            activity.positionHelpDialog();
            activity.helpDialog.show();
        }
    }
}
