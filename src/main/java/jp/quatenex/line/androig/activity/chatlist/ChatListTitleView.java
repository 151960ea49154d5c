package jp.quatenex.line.androig.activity.chatlist;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

/**
 * Section title of the chat list: "chats" or the message search results, with their number and
 * an arrow telling whether the section is open. The adapter toggles the section on a tap.
 */
public class ChatListTitleView extends LinearLayout
{
    private final TextView titleView;
    private final ImageView arrowView;

    public ChatListTitleView(Context context)
    {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        arrowView = new ImageView(context);
        addView(arrowView);
        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.FRIENDLIST_CATEGORY);
    }

    /**
     * history tells the message search section from the chats section; count is shown after
     * the title.
     */
    public final void updateTitle(Context context, boolean expanded, boolean history, int count)
    {
        // The same titles as the search screen's chat and message sections.
        String title = context.getString(history ? 2131168635 : 2131168634);
        titleView.setText(title + " " + count);
        arrowView.setImageResource(expanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }
}
