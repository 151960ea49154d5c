/*
 * Hides the soft keyboard for the window a view is attached to. It does nothing for null arguments
 * or a view with no window token, and it ignores any exception from the input method service.
 */
package com.linecorp.linepay.util;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil
{
    public static void hideKeyboard(Context context, View view)
    {
        if(context == null || view == null)
        {
            return ;
        }

        IBinder binder = view.getWindowToken();
        if(binder != null)
        {
            try
            {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                InputMethodManager manager = (InputMethodManager)context.getSystemService("input_method");
                if(manager != null)
                {
                    manager.hideSoftInputFromWindow(binder, 0);
                }
            }
            catch(Exception exception) { }
        }
    }
}
