package jp.quatenex.line.androig.activity.chatlist;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The row shown while more of the chat list (or of the search results) loads.
 */
public class ChatListLoadingView extends FrameLayout
{
    public ChatListLoadingView(Context context)
    {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
