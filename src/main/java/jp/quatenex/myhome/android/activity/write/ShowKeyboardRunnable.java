/*
 * Shows the soft keyboard for the write screen's text field unless a popup is showing. Flag 1 is
 * InputMethodManager.SHOW_IMPLICIT.
 */
package jp.quatenex.myhome.android.activity.write;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            WriteBaseActivity

final class ShowKeyboardRunnable
    implements Runnable
{
    final WriteBaseActivity activity;

    ShowKeyboardRunnable(WriteBaseActivity writeBaseActivity)
    {
        activity = writeBaseActivity;
    }

    @Override
    public final void run()
    {
        if (!activity.isPopupShowing())
            activity.inputMethodManager.showSoftInput(activity.editText, 1);
    }
}
