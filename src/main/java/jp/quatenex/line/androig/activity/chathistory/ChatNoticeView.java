package jp.quatenex.line.androig.activity.chathistory;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.Contact2;
import unnamed.ContactCache;

/**
 * Notice bar of a chat with an official account: it shows the account's status message above
 * the list. Collapsed, it keeps to one scrolling line; expanded, it shows the whole text.
 */
final class ChatNoticeView
{
    private final ViewGroup container;
    private final TextView textView;
    private String mid;

    ChatNoticeView(ViewGroup container)
    {
        this.container = container;
        this.textView = new TextView(container.getContext());
        int padding = Math.round(8 * container.getResources().getDisplayMetrics().density);
        this.textView.setPadding(padding, padding, padding, padding);
        this.textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.textView.setMarqueeRepeatLimit(-1);
        this.textView.setVisibility(View.GONE);
        container.addView(this.textView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the notice of the account; an account without one leaves the bar hidden. */
    final void show(String mid)
    {
        this.mid = mid;
        Contact2 contact = mid != null ? ContactCache.getInstance().getContact(mid) : null;
        String text = contact != null ? contact.getStatusMessage() : null;
        if (TextUtils.isEmpty(text))
        {
            hide();
            return;
        }
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    final void hide()
    {
        textView.setVisibility(View.GONE);
    }

    final String getMid()
    {
        return mid;
    }

    final void setCollapsed(boolean collapsed)
    {
        textView.setSingleLine(collapsed);
        textView.setSelected(collapsed);
    }

    /** The marquee runs only while the screen is in front. */
    final void onResume()
    {
        textView.setSelected(true);
    }

    final void onPause()
    {
        textView.setSelected(false);
    }

    final void onDestroy()
    {
        container.removeView(textView);
    }
}
