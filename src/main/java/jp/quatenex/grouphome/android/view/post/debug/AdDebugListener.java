/*
 * Relays ad controller callbacks to a TimelineADView: impressions reach onViewShown, visibility
 * changes reach the view's debug presenter, and viewable events reach onViewHidden.
 */
package jp.quatenex.grouphome.android.view.post.debug;

import unnamed.AdViewListener;
import unnamed.AdStatusListener;

final class AdDebugListener implements AdViewListener, AdStatusListener {
  final TimelineADView view;

  AdDebugListener(final TimelineADView view) {
    this.view = view;
  }

  @Override
  public final void onImpression() {
    view.onViewShown();
  }

  @Override
  public final void setVisibleState(final boolean visible) {
    view.debugPresenter.setVisible(visible);
  }

  @Override
  public final void onViewable() {
    // Viewable events count only while the view's isSelected flag is false.
    if (!view.isSelected) {
      view.onViewHidden();
    }
  }
}
