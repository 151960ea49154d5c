/*
 * Contract the ad view uses to reflect post state and tracking events in an optional overlay.
 */
package jp.quatenex.grouphome.android.view.post.debug;

import jp.quatenex.myhome.android.model2.Post;

interface AdDebugPresenter {
  void updatePost(Post post);

  void showActive();

  void showTrue();

  void showImpression();

  void setVisible(boolean visible);
}
