/*
 * Runnable that, when run, asks the shared FreeCallController instance to rotate the camera; it
 * keeps the VideoButtonClickListener given at construction.
 */
package jp.quatenex.line.androig.freecall.view;

import unnamed.FreeCallController;

final class CallControlRunnable implements Runnable
{
    final VideoButtonClickListener holder;

    CallControlRunnable(final VideoButtonClickListener holder)
    {
        this.holder = holder;
    }

    @Override
    public void run()
    {
        FreeCallController.getInstance().rotateCamera();
    }
}
