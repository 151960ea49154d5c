package jp.quatenex.myhome.android.activity.timeline;

import unnamed.ApiException;
import unnamed.CommentErrorHandler;
import unnamed.ErrorCategory;
import unnamed.ErrorClassifier;
import unnamed.ErrorDialogOption;
import unnamed.LoadErrorListener;
import unnamed.MaintenanceException;
import unnamed.ToastHelper;

/**
 * Shows a timeline load or post action error the way its kind asks for. A plain failure (network
 * and the like) covers an empty timeline with a retry view, or is toasted over a filled one
 * (always when forceToast). A maintenance is a dialog when showDialog, otherwise the maintenance
 * view over the list. Errors the server reports on the request are dialogs whose closing goes to
 * dialogOption (may be null).
 */
final class AcceptableListener implements LoadErrorListener {
	final TimelineController owner;
	private final boolean forceToast;
	private final boolean showDialog;
	private final ErrorDialogOption dialogOption;
	private final ToastHelper toastHelper = new ToastHelper();

	AcceptableListener(TimelineController owner, boolean forceToast, boolean showDialog, ErrorDialogOption dialogOption) {
		this.owner = owner;
		this.forceToast = forceToast;
		this.showDialog = showDialog;
		this.dialogOption = dialogOption;
	}

	private boolean isClosing() {
		return owner.activity == null || owner.activity.isFinishing();
	}

	@Override
	public final void onException(Exception e) {
		if (isClosing()) {
			return;
		}
		if (owner.adapter.isEmpty() && owner.extraInfoView != null) {
			ErrorCategory category = ErrorClassifier.classify(e);
			boolean network = category == ErrorCategory.NETWORK_DISCONNECT || category == ErrorCategory.NETWORK_UNSTABLE;
			owner.extraInfoView.showErrorView(network, new RetryClickListener(owner));
			return;
		}
		CommentErrorHandler.showToast(toastHelper, e, forceToast);
	}

	@Override
	public final void onMaintenance(MaintenanceException e) {
		if (isClosing()) {
			return;
		}
		if (showDialog || owner.extraInfoView == null) {
			CommentErrorHandler.showMaintenanceDialog(owner.activity, e, dialogOption);
		} else {
			owner.extraInfoView.showErrorView(e);
		}
	}

	private void showError(ApiException error) {
		if (!isClosing()) {
			CommentErrorHandler.showErrorDialog(owner.activity, error, dialogOption);
		}
	}

	@Override
	public final void onNotFound(ApiException error) {
		showError(error);
	}

	@Override
	public final void onUpdateRequired(ApiException error) {
		showError(error);
	}

	@Override
	public final void onReloadRequired(ApiException error) {
		showError(error);
	}

	@Override
	public final void onPostStatusError(ApiException error) {
		showError(error);
	}

	@Override
	public final void onRequestError(ApiException error) {
		showError(error);
	}

	@Override
	public final void onRefreshRequired(ApiException error) {
		showError(error);
	}

	@Override
	public final void onServerError(ApiException error) {
		showError(error);
	}
}
