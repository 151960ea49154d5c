/*
 * On a long press of the number keyboard, clears the whole entry through the fragment's key
 * listener.
 */
package com.linecorp.linepay.activity.password;

import android.view.View;

final class KeyboardLongClickListener
    implements android.view.View.OnLongClickListener
{
    final NumberKeyboardFragment fragment;

    KeyboardLongClickListener(final NumberKeyboardFragment numberkeyboardfragment)
    {
        fragment = numberkeyboardfragment;
    }

    @Override
    public final boolean onLongClick(final View view)
    {
        boolean flag;
        // Returns true, consuming the press, only when a listener exists and the keyboard is
        // enabled; false lets the view handle it normally.
        if(fragment.keyListener != null && fragment.enabled)
        {
            fragment.keyListener.onClear();
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
}
