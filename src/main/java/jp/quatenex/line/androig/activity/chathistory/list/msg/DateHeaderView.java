/*
 * Builds the date separator row of the chat history list. The constructor inflates the row,
 * inserts it into the parent and themes it; after that, bindText fills in the date text and top
 * padding, and setVisible shows or collapses the row. The static applyTheme lets other code theme
 * an already inflated date row without creating this object.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import unnamed.DisplayUtils;

public final class DateHeaderView
{
    private final View rootView;
    private final TextView textView;

    public DateHeaderView(final ViewGroup parent)
    {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chathistory_list_row_date, parent, false);
        // Index 0 places the header ahead of any children the parent already holds.
        parent.addView(rootView, 0);

        textView = (TextView) rootView.findViewById(R.id.chathistory_datetime);
        applyTheme(rootView);
    }

    public static void applyTheme(View rootView)
    {
        View bgView = rootView.findViewById(R.id.chathistory_date_bg);
        ThemeManager.getInstance().applyItem(bgView, ThemeElement.CHATHISTORY_COMMON, R.id.chathistory_date_bg);

        TextView timeText = (TextView) rootView.findViewById(R.id.chathistory_datetime);
        ThemeManager.getInstance().applyItem(timeText, ThemeElement.CHATHISTORY_COMMON, R.id.chathistory_datetime);
    }

    public final void bindText(final int position, final String message)
    {
        textView.setText(message);

        // the first header gets a larger top padding
        boolean isFirst = position == 0;
        // Only the top padding changes; left, right and bottom are read back so the layout's
        // values survive. For example, position 3 gets 5.33dp.
        rootView.setPadding(rootView.getPaddingLeft(),
                            DisplayUtils.dpToPx(isFirst ? 10.67f : 5.33f),
                            rootView.getPaddingRight(),
                            rootView.getPaddingBottom());
    }

    final void setVisible(boolean visible)
    {
        // GONE rather than INVISIBLE, so a hidden header takes no space in the list.
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
