/*
 * Re-enables the fragment's video button; VideoButtonClickListener posts it 400 ms after disabling
 * that button.
 */
package jp.quatenex.line.androig.freecall.view;

final class ButtonEnableRunnable
  implements Runnable
{
  final VideoButtonClickListener listener;

  ButtonEnableRunnable(VideoButtonClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    this.listener.fragment.videoButton.setEnabled(true);
  }
}
