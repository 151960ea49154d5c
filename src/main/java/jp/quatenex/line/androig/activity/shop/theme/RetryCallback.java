/*
 * Single-method hook that a caller uses to ask for a retry.
 */
package jp.quatenex.line.androig.activity.shop.theme;

public abstract interface RetryCallback
{
  public abstract void retry();
}
