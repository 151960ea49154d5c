/*
 * Runnable that asks FreeCallController to switch the camera and, when the switch succeeds, sets
 * the camera-change button's accessibility description to the string resource given at
 * construction.
 */
package jp.quatenex.line.androig.freecall.view;

import unnamed.FreeCallController;

final class UpdateDescriptionRunnable implements Runnable
{
    final VideoButtonClickListener holder;
    final int resId;

    UpdateDescriptionRunnable(final VideoButtonClickListener holder, int resId)
    {
        this.holder = holder;
        this.resId = resId;
    }

    @Override
    public void run()
    {
        // When switchCamera returns false, the previous description stays unchanged.
        if (FreeCallController.getInstance().switchCamera()) {
            holder.fragment.cameraChangeButton.setContentDescription(holder.fragment.getString(resId));
        }
    }
}
