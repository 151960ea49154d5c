/*
 * Kinds of history load, where the flag marks the two initial loads, for which HistoryLoadTask
 * sets the unread mark and posts a loaded event.
 */
package jp.quatenex.line.androig.activity.chathistory.list;

public enum LoadType
{
  INITIALIZATION(true),
  INITIALIZATION_WITH_KEYWORD_SEARCH(true),
  REFRESH(false),
  NEXT_PAGE(false),
  PREV_PAGE(false),
  MOVE_PAGE(false);

  private boolean initial;

  private LoadType(boolean paramBoolean)
  {
    this.initial = paramBoolean;
  }

  public final boolean getInitial()
  {
    return this.initial;
  }
}
