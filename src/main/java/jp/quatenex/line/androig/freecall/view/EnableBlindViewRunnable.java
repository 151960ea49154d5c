/*
 * Runnable that re-enables the camera-change button of the fragment held by the given
 * VideoButtonClickListener when it runs.
 */
package jp.quatenex.line.androig.freecall.view;

final class EnableBlindViewRunnable implements Runnable
{
    final VideoButtonClickListener holder;

    EnableBlindViewRunnable(final VideoButtonClickListener holder)
    {
        this.holder = holder;
    }

    @Override
    public void run()
    {
        holder.fragment.cameraChangeButton.setEnabled(true);
    }
}
