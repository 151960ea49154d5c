/*
 * Inflates a notice row, inserts it as the first child of the given layout, and themes its
 * background and text; setVisible then shows or hides it.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public final class NoticeViewHolder
{
  private final View view;
  private final TextView textView;

  public NoticeViewHolder(LinearLayout paramLinearLayout)
  {
    LayoutInflater localLayoutInflater = (LayoutInflater)paramLinearLayout.getContext().getSystemService("layout_inflater");
    // The view is inflated without a parent and then added at index 0, so the notice sits above
    // any existing children.
    this.view = localLayoutInflater.inflate(2130903245, null);
    this.textView = ((TextView)this.view.findViewById(2131690481));
    paramLinearLayout.addView(this.view, 0);
    View localView = this.view.findViewById(2131690476);
    ThemeManager.getInstance().applyItem(localView, ThemeElement.CHATHISTORY_COMMON, 2131690476);
    ThemeManager.getInstance().applyItem(this.textView, ThemeElement.CHATHISTORY_COMMON, 2131690477);
  }

  final void setVisible(boolean paramBoolean)
  {
    View localView = this.view;
    // The loop body runs once: 0 is visible and 8 is gone, so a hidden notice takes no space.
    for (int i = paramBoolean ? 0 : 8; ; )
    {
      localView.setVisibility(i);
      return;
    }
  }
}
