/*
 * Presenter chosen when the debug overlay flag is off; every method does nothing, so the ad view
 * can call its presenter without checking the flag.
 */
package jp.quatenex.grouphome.android.view.post.debug;

import jp.quatenex.myhome.android.model2.Post;

final class NoopAdDebugPresenter implements AdDebugPresenter {
  final TimelineADView view;

  NoopAdDebugPresenter(final TimelineADView view) {
    this.view = view;
  }

  @Override
  public final void updatePost(final Post post) {

  }

  @Override
  public final void showActive() {

  }

  @Override
  public final void showTrue() {

  }

  @Override
  public final void showImpression() {

  }

  @Override
  public final void setVisible(final boolean visible) {

  }
}
