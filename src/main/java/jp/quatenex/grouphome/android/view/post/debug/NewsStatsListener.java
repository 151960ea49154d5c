/*
 * Relays ad controller callbacks to a TimelineNewsStatsView: visibility changes go to its debug
 * presenter and viewable events go to onViewShown.
 */
package jp.quatenex.grouphome.android.view.post.debug;

import unnamed.AdViewListener;
import unnamed.AdStatusListener;

final class NewsStatsListener implements AdViewListener, AdStatusListener {
  final TimelineNewsStatsView view;

  NewsStatsListener(final TimelineNewsStatsView view) {
    this.view = view;
  }

  /**
   * Impression callbacks have no effect for news items.
   */
  @Override
  public final void onImpression() {

  }

  @Override
  public final void setVisibleState(final boolean visible) {
    view.debugPresenter.setVisible(visible);
  }

  @Override
  public final void onViewable() {
    view.onViewShown();
  }
}
