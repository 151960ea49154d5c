/*
 * Click listener that hides the write screen's scope guide through hideScopeGuide(true); the
 * clicked view is not used.
 */
package jp.quatenex.myhome.android.activity.write;

import android.view.View;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            WriteBaseActivity

final class ToggleClickListener
    implements android.view.View.OnClickListener
{
    final WriteBaseActivity activity;

    ToggleClickListener(WriteBaseActivity writeBaseActivity)
    {
        activity = writeBaseActivity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.hideScopeGuide(true);
    }
}
