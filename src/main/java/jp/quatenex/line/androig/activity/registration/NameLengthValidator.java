/*
 * Supplies the length check for the name field, reading the activity's EditText rather than the
 * passed sequence.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.customview.InputChecker;

final class NameLengthValidator implements InputChecker {

   final InputProfileActivity activity;

   NameLengthValidator(InputProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean isValidLength(CharSequence sequence) {
      String text;
      if(this.activity.nameEditText != null) {
         text = this.activity.nameEditText.getText().toString();
      } else {
         text = "";
      }

      // Counts code points rather than chars, so an emoji stored as a surrogate pair counts as 1.
      // A missing field counts as empty and gives false, and so does a name of 21 code points.
      int codePointCount = text.codePointCount(0, text.length());
      return codePointCount > 0 && codePointCount <= 20;
   }
}
