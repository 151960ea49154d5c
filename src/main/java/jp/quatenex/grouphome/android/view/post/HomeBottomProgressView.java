/*
 * Inflates a progress layout into a vertically oriented, centered linear layout that does not take
 * clicks itself.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;

public class HomeBottomProgressView extends LinearLayout
{
    public HomeBottomProgressView(Context context)
    {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.homeview_bottom_progress, this);
        setClickable(false);
    }
}
