/*
 * Load stages of an image balloon, each carrying whether a tap on it is handled.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

enum ImageLoadState
{
  INITIAL(false),
  ERROR(false),
  NORMAL_WITH_UPLOAD_MARK(true),
  NORMAL(true);

  final boolean clickable;

  ImageLoadState(boolean paramBoolean)
  {
    this.clickable = paramBoolean;
  }
}
