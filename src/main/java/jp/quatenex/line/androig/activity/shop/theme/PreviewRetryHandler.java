/*
 * Replaces the theme preview pager's content with an error view once all preview fragments have
 * failed to load. The error view is built on first use and kept on the pager. Its retry button
 * gets a listener tied to the pager.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

final class PreviewRetryHandler
  implements RetryCallback
{
  final ShopThemePreviewPager pager;

  PreviewRetryHandler(ShopThemePreviewPager pager)
  {
    this.pager = pager;
  }

  // Once every preview has failed, the pager shows the error view with its retry button.
  @Override
  public final void retry()
  {
    int failedCount = 0;
    for (ShopThemePreviewFragment fragment : this.pager.fragments)
    {
      if (fragment.state == LoadState.FAIL) {
        failedCount++;
      }
    }
    // An empty fragment list also matches (0 == 0), so the error view appears in that case too.
    if (failedCount == this.pager.fragments.size())
    {
      if (this.pager.leftView == null)
      {
        // Inflated only once; later failures reuse the same view and retry button.
        this.pager.leftView = LayoutInflater.from(this.pager.getContext()).inflate(2130904032, null);
        this.pager.rightView = this.pager.leftView.findViewById(2131693269);
      }
      this.pager.container.removeAllViews();
      DisplayMetrics displayMetrics = new DisplayMetrics();
      ((Activity)this.pager.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      // The width is the full display width in pixels, and -2 gives a wrap-content height.
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(displayMetrics.widthPixels, -2);
      this.pager.container.addView(this.pager.leftView, layoutParams);
      this.pager.rightView.setOnClickListener(new RetryClickListener(this.pager));
    }
  }
}
