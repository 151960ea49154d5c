package unnamed;

import android.content.DialogInterface;

/**
 * Follow-up of an error shown in a one-button error dialog. As an ErrorDialogOption it hears the
 * dialog close; as a LoadErrorListener (CommentErrorHandler.handle) it gets the error by kind.
 * Every kind does nothing unless a subclass takes it up.
 */
public abstract class OneButtonDialogCallback implements ErrorDialogOption, LoadErrorListener {

    /** The dialog went away; subclasses that add to this call super first. */
    @Override
    public void onDialogClosed(DialogInterface dialog, ApiException error) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onException(Exception e) {
    }

    @Override
    public void onMaintenance(MaintenanceException e) {
    }

    @Override
    public void onNotFound(ApiException error) {
    }

    @Override
    public void onUpdateRequired(ApiException error) {
    }

    @Override
    public void onReloadRequired(ApiException error) {
    }

    @Override
    public void onPostStatusError(ApiException error) {
    }

    @Override
    public void onRequestError(ApiException error) {
    }

    @Override
    public void onRefreshRequired(ApiException error) {
    }

    @Override
    public void onServerError(ApiException error) {
    }
}
