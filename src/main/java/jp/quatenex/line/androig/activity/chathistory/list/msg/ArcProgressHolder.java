/*
 * Shows a circular progress bar whose view is inflated from a ViewStub on the first setProgress
 * call and reused after that. Once inflated, the stub field is null and the view and bar fields
 * are set; hide does nothing before that first call.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;
import android.view.ViewStub;

public final class ArcProgressHolder
{
  View view;
  MessageArcProgressBar progressBar;
  ViewStub viewStub;
  final int progressBarId;
  final View.OnClickListener clickListener;

  public ArcProgressHolder(ViewStub paramViewStub, View.OnClickListener paramOnClickListener)
  {
    this.viewStub = paramViewStub;
    this.progressBarId = 2131690576;
    this.clickListener = paramOnClickListener;
  }

  public final void setProgress(float paramFloat)
  {
    if (this.viewStub != null)
    {
      this.view = this.viewStub.inflate();
      this.view.setOnClickListener(this.clickListener);
      this.progressBar = ((MessageArcProgressBar)this.view.findViewById(this.progressBarId));
      // Clearing the stub makes later calls skip inflation, since a ViewStub can be inflated only
      // once.
      this.viewStub = null;
    }
    this.view.setVisibility(0);
    this.progressBar.setProgress(paramFloat);
  }

  public final void hide()
  {
    if (this.view != null)
      this.view.setVisibility(8);
  }
}
