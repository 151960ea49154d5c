/*
 * Turns exceptions into user-facing messages through DialogUtils3 or DialogUtils, choosing the
 * text by exception type.
 */
package unnamed;

import android.app.Activity;

public final class ErrorHandler {

    public static void showError(Exception exception) {
        if (exception instanceof LineApiException) {
            LineApiException line = (LineApiException) exception;
            ContextHolder.getInstance();
            // The text is the resource message for the error code followed by the code in
            // parentheses on a new line, e.g. code 401 gives the message, a line break, then
            // "(401)".
            DialogUtils3.showMessage(String.format(
                    "%s\n(%s)",
                    ContextHolder.getContext().getString(ErrorCode3.fromCode(line.errorCode)
                            .getMessageResId()), Integer.valueOf(line.errorCode)));
        } else {
            DialogUtils3.showException(exception);
        }
    }


    public static void showErrorDialog(Activity activity, Exception ex) {
        if(ex instanceof LineApiException)  {
            // A LineApiException shows its own message in an alert on the given activity; other
            // types fall to fixed resource messages.
            DialogUtils.showAlert(activity, ex.getMessage(), null);
            return;
        }else if(ex instanceof ServerException){
            DialogUtils3.showMessageRes(2131167333);
        }else {
            DialogUtils3.showMessageRes(2131166637);
        }
    }

    public static void showErrorToast(Exception ex) {
        if(ex instanceof LineApiException)  {
            // A LineApiException shows nothing here.
            return;
        }else if(ex instanceof ServerException){
            DialogUtils3.showMessageRes(2131167333);
        }else {
            DialogUtils3.showMessageRes(2131166637);
        }
    }

}
