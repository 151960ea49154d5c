/*
 * Handles editor actions from the write screen's text field. The done action hides the soft
 * keyboard for the activity's editText and reports the event as consumed. Every other action
 * returns false, so the default handling still runs.
 */
package jp.quatenex.myhome.android.activity.write;

import android.view.KeyEvent;
import android.widget.TextView;

import jp.quatenex.line.androig.util.HeaderHelper;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            WriteBaseActivity

final class EditorActionHandler
    implements android.widget.TextView.OnEditorActionListener
{
    final WriteBaseActivity activity;

    EditorActionHandler(WriteBaseActivity writeBaseActivity)
    {
        activity = writeBaseActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int actionId, KeyEvent keyevent)
    {
        boolean result = false;
        switch (actionId)
        {
        default:
            break;

        // IME "done" action
        case 6: 
            HeaderHelper.hideKeyboard(activity, activity.editText);
            result = true;
            break;
        }
        return result;
    }
}
