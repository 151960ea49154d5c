/*
 * Pairs each kind of list row with its view class. The ordinals serve as the adapter's view type
 * numbers (CHATLIST 0, TITLE 1, LOADING 2), so reordering the constants changes getRowType and
 * getViewClass results.
 */
package jp.quatenex.line.androig.activity.chatlist;

import android.view.View;

public enum ViewType
{
  CHATLIST(ChatListRowView.class),
  TITLE(ChatListTitleView.class),
  LOADING(ChatListLoadingView.class);

  private Class<? extends View> viewClass;

  ViewType(Class<? extends View> viewClass)
  {
    this.viewClass = viewClass;
  }

  public static ViewType fromView(View view)
  {
    ViewType[] types = values();
    int length = types.length;
    for (int i = 0; i < length; i++)
    {
      ViewType type = types[i];
      // Compares full class names ignoring case, so only the exact class matches, not a subclass;
      // a view that matches nothing is treated as TITLE.
      if (type.viewClass.getName().equalsIgnoreCase(view.getClass().getName()))
        return type;
    }
    return TITLE;
  }

  public final Class<? extends View> getViewClass()
  {
    return this.viewClass;
  }
}
