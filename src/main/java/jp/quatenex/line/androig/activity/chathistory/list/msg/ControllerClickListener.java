/*
 * Click handler that MessageItemController puts on a row's container; each tap there is reported
 * to the action listener as onBackgroundClick.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class ControllerClickListener
implements android.view.View.OnClickListener
{


    final MessageItemController controller;
	final MessageActionListener callback;

    ControllerClickListener(MessageItemController messageitemcontroller, MessageActionListener messageactionlistener)
    {
    	controller = messageitemcontroller;
        callback = messageactionlistener;
    }

    @Override
    public final void onClick(View view)
    {
        callback.onBackgroundClick();
    }
}
