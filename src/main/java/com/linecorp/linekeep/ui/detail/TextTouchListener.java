package com.linecorp.linekeep.ui.detail;

import android.view.MotionEvent;

import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.TouchResultCallback;

final class TextTouchListener
    implements TouchResultCallback
{

    final KeepTextDetailFragment fragment;

    TextTouchListener(KeepTextDetailFragment keeptextdetailfragment)
    {
        fragment = keeptextdetailfragment;
    }

    @Override
    public final Object apply(Object obj)
    {
        MotionEvent event = (MotionEvent)obj;
        Boolean handled;
        // Only ACTION_UP (1) is handled. The tapped character offset becomes the edit position and
        // the editor opens there. Other actions return false.
        switch (event.getAction())
        {
        case 1:
            fragment.editPosition = KeepUiUtils.getOffsetForPosition(fragment.fullTextView, event.getX(), event.getY());
            KeepTextDetailFragment.startEditText(fragment);
            handled = true;
            break;

        default:
            handled = false;
            break;
        }
        return handled;
    }
}
