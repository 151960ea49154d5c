/*
 * Callbacks for enabling, disabling or resetting video, implemented by VideoStateController.
 */
package jp.quatenex.line.androig.freecall.view;

public abstract interface VideoStateListener
{
  public abstract void onVideoEnabled();

  public abstract void onVideoDisabled();

  public abstract void onVideoReset();
}
