/*
 * Shows a search result heading built from a plural string resource with the search text and a
 * count. When the heading is wider than the screen minus a 28.67 dp margin, the search text is cut
 * back with an ellipsis until it fits. Width is measured with the title view's own paint, so it
 * matches the rendered font.
 */
package jp.quatenex.line.androig.activity.chatlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.friendlist.FriendListTitleRowView;

import unnamed.DisplayUtils;
import unnamed.StringResources3;

public class ChatHistorySearchTitleView extends FriendListTitleRowView
{
    public ChatHistorySearchTitleView(Context context)
    {
        super(context);
    }

    public ChatHistorySearchTitleView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public final void setTitleText(String s, int i)
    {
        // The count i selects the plural form and is also passed as a format argument after the
        // search text.
        String title = StringResources3.getQuantityString(2131296338, i, s, Integer.valueOf(i));
        float f = measureTextWidth(titleTextView, title);
        int j = DisplayUtils.dpToPx(28.67F);
        int k = titleTextView.getContext().getResources().getDisplayMetrics().widthPixels - j;
        if(f < k)
        {
            setTitle(title, null);
        } else
        {
            // Each pass drops three more characters of the search text and re-measures. For a
            // 10-character text, it tries 7, then 4, then 1 character. Once the length goes
            // negative, substring throws, the catch swallows it, and the last title built is shown
            // even if it is still too wide.
            try
            {
                // shorten the search text three characters at a time until the title fits
                int length = s.length() - 3;
                title = StringResources3.getQuantityString(2131296338, i, s.substring(0, length) + "\u2026", Integer.valueOf(i));
                for(f = measureTextWidth(titleTextView, title); f > k; f = measureTextWidth(titleTextView, title))
                {
                    length -= 3;
                    title = StringResources3.getQuantityString(2131296338, i, s.substring(0, length) + "\u2026", Integer.valueOf(i));
                }
            }
            catch(Exception exception)
            {
            }
            setTitle(title, null);
        }
    }

    /**
     * Measures with the TextView's Paint, so text size and typeface match what the view will draw.
     */
    private static float measureTextWidth(TextView textview, String s)
    {
        return textview.getPaint().measureText(s);
    }
}
