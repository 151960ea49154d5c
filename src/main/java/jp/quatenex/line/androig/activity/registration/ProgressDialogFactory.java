/*
 * Builds a dialog through DialogUtils from a message string and an integer resource id taken from
 * the context, passing null for the title and the remaining arguments.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.content.Context;

import jp.quatenex.line.androig.common.view.DialogUtils;

public final class ProgressDialogFactory {

   public static final Dialog create(Context context) {
      return DialogUtils.createDialog(context, null, context.getString(2131168568), Integer.valueOf(2131166507), null, null, null);
   }
}
