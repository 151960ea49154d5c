/*
 * Gets told the outcome of a channel agreement: the allowed mid, or a cancellation.
 */
package jp.quatenex.line.androig.activity.channel.permission;

public abstract interface ChannelAgreementResultListener
{
  public abstract void onAllowed(String mid);
  
  public abstract void onCancelled();
}
