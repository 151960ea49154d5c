/*
 * When run, shows the stored dialog id on the activity, so a dialog request can be queued and
 * shown later.
 */
package jp.quatenex.line.androig.activity.registration;

final class ShowDialogRunnable implements Runnable {

   final RegistrationBaseActivity activity;
   final int dialogId;


   ShowDialogRunnable(RegistrationBaseActivity activity, int dialogId) {
      this.activity = activity;
      this.dialogId = dialogId;
   }

   @Override
   public final void run() {
      this.activity.showDialog(this.dialogId);
   }
}
