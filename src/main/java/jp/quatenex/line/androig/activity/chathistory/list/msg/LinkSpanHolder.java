/*
 * Wraps the link specs found in one message's text so they can be cached by message id.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import java.util.ArrayList;

import unnamed.LinkSpec;

public final class LinkSpanHolder
{
  final ArrayList<LinkSpec> linkSpans;

  public LinkSpanHolder(ArrayList<LinkSpec> paramArrayList)
  {
    this.linkSpans = paramArrayList;
  }
}
