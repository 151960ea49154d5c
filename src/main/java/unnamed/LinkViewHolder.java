/*
 * Holds a link cell's title view, looked up by resource id on first use and then cached.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class LinkViewHolder extends LinkCellViewHolder
{
    private TextView titleView;

    public LinkViewHolder(View view)
    {
        super(view);
    }

    public final TextView getTitleView()
    {
        if(titleView == null)
            titleView = (TextView)findView(0x7f0f02d0);
        return titleView;
    }
}
