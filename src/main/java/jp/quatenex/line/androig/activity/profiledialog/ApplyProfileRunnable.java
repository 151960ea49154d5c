/*
 * Pushes a name and status message into the dialog's phone button. It reaches that dialog through
 * its parent UpdateStatusRunnable, which posts this runnable to the dialog's handler.
 */
package jp.quatenex.line.androig.activity.profiledialog;

final class ApplyProfileRunnable implements Runnable
{
    ApplyProfileRunnable(UpdateStatusRunnable parent, String name, String statusMessage)
    {
        this.parent = parent;
        this.name = name;
        this.statusMessage = statusMessage;
    }

    final UpdateStatusRunnable parent;
    final String name;
    final String statusMessage;

    @Override
    public final void run()
    {
        parent.dialog.setPhoneButton(name, statusMessage);
    }
}
