/*
 * Caps the write screen's text field at three lines and sets keyboardExpanded, so later callbacks
 * do nothing while the flag stays set.
 */
package jp.quatenex.myhome.android.activity.write;

import unnamed.EventCallback;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            WriteBaseActivity

final class MaxLinesAction
    implements EventCallback
{
    final WriteBaseActivity activity;

    MaxLinesAction(WriteBaseActivity writeBaseActivity)
    {
        activity = writeBaseActivity;
    }

    @Override
    public final void onAction()
    {
        if (!activity.keyboardExpanded)
        {
            activity.editText.setMaxLines(3);
            activity.keyboardExpanded = true;
        }
    }
}
