package jp.quatenex.line.androig.activity.chathistory.list.msg;

import java.util.ArrayList;

import unnamed.TextLink;

/**
 * Link spans of one message, cached in the callback by message id. The list may be null.
 */
public final class LinkSpanHolder
{
  final ArrayList<TextLink> linkSpans;

  public LinkSpanHolder(ArrayList<TextLink> paramArrayList)
  {
    this.linkSpans = paramArrayList;
  }
}
