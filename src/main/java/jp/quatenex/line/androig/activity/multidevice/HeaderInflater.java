/*
 * Inflates the screen's header from a view stub, choosing a layout with or without a title. It
 * wires the right button to open a help page and can override the header's margins. It returns
 * null when the stub is absent. That also happens on a second call, because a ViewStub is removed
 * from the hierarchy once inflated.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewStub;

import jp.quatenex.line.androig.common.view.header.Header;

public final class HeaderInflater
{
  // negative margin values leave the corresponding margin untouched
  public static Header inflateHeader(Activity activity, int titleResId, boolean hideTitle, Rect margins)
  {
    ViewStub stub = (ViewStub)activity.findViewById(2131689493);
    if (stub != null)
    {
      stub.setLayoutResource(hideTitle ? 2130903904 : 2130903903);
      Header header = (Header)stub.inflate();
      if (!hideTitle) {
        header.setTitle(titleResId);
      }
      header.setRightButtonOnClickListener(new HelpLinkClickListener(hideTitle));
      header.setRightButtonContentDescription(activity.getString(2131165391));
      if (margins != null)
      {
        ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
        {
          // Margins apply only when the layout params support them. For example, left -1, top 8,
          // right -1, bottom 0 sets the top and bottom margins and keeps left and right.
          ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
          if (margins.left >= 0) {
            params.leftMargin = margins.left;
          }
          if (margins.right >= 0) {
            params.rightMargin = margins.right;
          }
          if (margins.top >= 0) {
            params.topMargin = margins.top;
          }
          if (margins.bottom >= 0) {
            params.bottomMargin = margins.bottom;
          }
        }
      }
      return header;
    }
    return null;
  }
}
