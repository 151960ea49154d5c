/*
 * Runnable that re-enables the camera-rotation button on the fragment reached through its
 * VideoButtonClickListener holder.
 */
package jp.quatenex.line.androig.freecall.view;

final class EnableViewRunnable implements Runnable
{
    final VideoButtonClickListener holder;

    EnableViewRunnable(final VideoButtonClickListener holder)
    {
        this.holder = holder;
    }

    @Override
    public void run()
    {
        holder.fragment.cameraRotationButton.setEnabled(true);
    }
}
