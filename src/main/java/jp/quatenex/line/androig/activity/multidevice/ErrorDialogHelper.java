/*
 * Maps errors from device session work to alert dialogs with specific messages. Service errors
 * with known codes get fixed string resources, and other codes fall back to the shared error
 * message. SessionException types get their own resources, with a generic fallback. Any other
 * throwable goes to the shared error dialog. A separate method turns the sub-code of a password
 * rejection into a message.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.AlertDialogBuilder;
import unnamed.ServiceException;

public final class ErrorDialogHelper
{
  public static Dialog createConfirmDialog(Context context, DialogInterface.OnClickListener listener)
  {
    // The message is resolved from the context. The listener is passed after the first button
    // label and null after the second, followed by a final true flag.
    return DialogUtils.showDialog(context, null, context.getString(2131167248), Integer.valueOf(2131167691), listener, Integer.valueOf(2131166189), null, true);
  }
  
  public static Dialog createErrorDialog(Context context, Throwable error, DialogInterface.OnClickListener listener)
  {
    if ((error instanceof ServiceException))
    {
      ServiceException serviceException = (ServiceException)error;
      switch (serviceException.code)
      {
      // The default label comes first but only catches codes not listed below, since case order in
      // a switch does not affect matching.
      default: 
        return DialogUtils.showAlert(context, ErrorDialogs.getErrorMessage(serviceException), listener);
      case NOT_AVAILABLE_SESSION: 
        return DialogUtils.showAlert(context, context.getString(2131166596), listener);
      case NOT_AVAILABLE_PIN_CODE_SESSION: 
        return DialogUtils.showAlert(context, context.getString(2131166597), listener);
      case INVALID_PIN_CODE: 
        return DialogUtils.showAlert(context, context.getString(2131166610), listener);
      case NOT_FOUND: 
        return DialogUtils.showAlert(context, context.getString(2131166599), listener);
      }
    }
    if ((error instanceof SessionException))
    {
      int messageResId;
      switch (((SessionException)error).type)
      {
      case NO_EXISTS_SESSION: 
        messageResId = 2131166601;
        break;
      case MISMATCHED_SESSION: 
        messageResId = 2131166600;
        break;
      case EXPIRED_CLIENT_SIDE_SESSION: 
        messageResId = 2131166595;
        break;
      default: 
        messageResId = 2131166579;
        break;
      }
      // Uses the resource-id overload of showAlert, unlike the ServiceException branch, which
      // resolves the strings first.
      return DialogUtils.showAlert(context, messageResId, listener);
    }
    return ErrorDialogs.showErrorDialog(context, error, listener);
  }
  
  public static Dialog createPasswordErrorDialog(Context context, ServiceException serviceException)
  {
    int messageResId;
    // A missing SUB_ERROR_CODE and an unmatched one all end in the same message. Unmatched here
    // means UNDEFINED or VULNERABLE_PASSWORD_FORMAT.
    if (serviceException.parameterMap.containsKey("SUB_ERROR_CODE"))
    {
      PasswordErrorCode errorCode = PasswordErrorCode.fromName(serviceException.parameterMap.get("SUB_ERROR_CODE"));
      switch (errorCode)
      {
      case INVALID_PASSWORD_LENGTH: 
        messageResId = 2131167247;
        break;
      case INVALID_PASSWORD_ONE_KIND_OF_CHARACTER: 
        messageResId = 2131167262;
        break;
      case INVALID_PASSWORD_RECURSIVE_CHARACTER: 
        messageResId = 2131167263;
        break;
      case INVALID_PASSWORD_SAME_AS_EMAIL: 
        messageResId = 2131167265;
        break;
      case INVALID_PASSWORD_SAME_AS_EMAIL_PREFIX: 
        messageResId = 2131167266;
        break;
      default: 
        messageResId = 2131167264;
        break;
      }
    }
    else
    {
      messageResId = 2131167264;
    }
    // The dialog is not cancelable and has a single positive button with no click listener
    // attached.
    return new AlertDialogBuilder(context).setMessage(messageResId).setPositiveButton(2131167691, null).setCancelable(false).show();
  }
}
