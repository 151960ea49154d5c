/*
 * Draws a debug overlay on a TimelineADView showing which tracking events a post has sent. The
 * constructor creates two event status views and a gravity view and stores them in the host view's
 * fields, so it must run before any method touches them. updatePost rebuilds every marker from the
 * post's sync data. The show methods only turn a single marker on as events happen.
 */
package jp.quatenex.grouphome.android.view.post.debug;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import com.linecorp.advertise.delivery.client.view.debug.EventStatusViewForDebugging;
import com.linecorp.advertise.delivery.client.view.debug.GravityViewForDebugging;

import jp.quatenex.myhome.android.model2.Post;

final class TimelineAdDebugPresenter implements AdDebugPresenter {
  final TimelineADView view;

  public TimelineAdDebugPresenter(final TimelineADView view) {
    this.view = view;
    view.firstStatusView = new EventStatusViewForDebugging(view.getContext());
    view.firstStatusView.attachTo(view, 10, 9);
    view.secondStatusView = new EventStatusViewForDebugging(view.getContext());
    view.secondStatusView.attachTo(view, 12, 11);
    view.gravityView = new GravityViewForDebugging(view.getContext());
    view.gravityView.attachTo(view);
  }

  @Override
  public final void updatePost(Post post) {
    // Active view applies to unselected items and true view to selected ones, so at most one of
    // these is true; for example isSelected false with active sent gives showActive true and
    // showTrue false, while isSelected true with true view unsent gives both false.
    final boolean showActive = !view.isSelected && post.syncData.isActiveViewSent();
    final boolean showTrue = view.isSelected && post.syncData.isTrueViewSent();
    view.firstStatusView.setImpressionViewVisibility(post.syncData.isImpressionSent() ? VISIBLE : GONE);
    // The visible marker appears whenever either view kind applies.
    view.firstStatusView.setVisibleViewVisibility(showActive || showTrue ? VISIBLE : GONE);
    view.firstStatusView.setActiveViewVisibility(showActive ? VISIBLE : GONE);
    view.firstStatusView.setTrueViewVisibility(showTrue ? VISIBLE : GONE);
    view.secondStatusView.setImpressionViewVisibility(post.syncData.isImpressionSent() ? VISIBLE : GONE);
    view.secondStatusView.setVisibleViewVisibility(showActive || showTrue ? VISIBLE : GONE);
    view.secondStatusView.setActiveViewVisibility(showActive ? VISIBLE : GONE);
    view.secondStatusView.setTrueViewVisibility(showTrue ? VISIBLE : GONE);
  }

  @Override
  public final void showActive() {
    view.firstStatusView.setActiveViewVisibility(VISIBLE);
    view.secondStatusView.setActiveViewVisibility(VISIBLE);
  }

  @Override
  public final void showTrue() {
    view.firstStatusView.setTrueViewVisibility(VISIBLE);
    view.secondStatusView.setTrueViewVisibility(VISIBLE);
  }

  @Override
  public final void showImpression() {
    view.firstStatusView.setImpressionViewVisibility(VISIBLE);
    view.secondStatusView.setImpressionViewVisibility(VISIBLE);
  }

  @Override
  public final void setVisible(boolean visible) {
    // Keeps the visible marker on after the active view has been sent even when visible is false;
    // reads view.post, so setPost must have supplied a post first.
    final int visibility = visible || view.post.syncData.isActiveViewSent() ? VISIBLE : GONE;
    view.firstStatusView.setVisibleViewVisibility(visibility);
    view.secondStatusView.setVisibleViewVisibility(visibility);
  }
}
