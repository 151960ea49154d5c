/*
 * Mirrors the input view's acceptable state onto the next button, enabling it when the input is
 * acceptable and disabling it otherwise.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.customview.AcceptableListener;

final class SubmitButtonToggler implements AcceptableListener {

   final InputProfileActivity activity;

   SubmitButtonToggler(InputProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAcceptableChanged(boolean enabled) {
      this.activity.nextButton.setEnabled(enabled);
   }
}
