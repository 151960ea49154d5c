package jp.quatenex.line.androig.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.BaseFragmentActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import unnamed.BadgeUpdater;

/**
 * Per-activity helper: one progress dialog (shown by the progress and loading methods, hidden by
 * their counterparts), the slide-up loading dialog (dialog id {@link #DIALOG_SLIDE_LOADING}),
 * simple messages, and closing the activity when the app broadcasts its finish category.
 */
public final class ActivityHelper {

    /** Action of the in-app broadcast that closes every screen registered for its category. */
    public static final String ACTION_FINISH_ACTIVITY = "jp.quatenex.line.androig.common.FINISH_ACTIVITY";

    /** Dialog id of the slide-up loading indicator. */
    public static final int DIALOG_SLIDE_LOADING = 907;

    public final Activity activity;

    private ProgressDialog progressDialog;

    private Dialog slideLoadingDialog;

    private BroadcastReceiver finishReceiver;

    private ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static ActivityHelper create(Activity activity) {
        return new ActivityHelper(activity);
    }

    /** The activity's own helper when it has one, else a new helper. */
    public static ActivityHelper from(Activity activity) {
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).activityHelper;
        }
        if (activity instanceof BaseFragmentActivity && ((BaseFragmentActivity) activity).activityHelper != null) {
            return ((BaseFragmentActivity) activity).activityHelper;
        }
        return create(activity);
    }

    // ---- finish broadcast ----

    /** Closes the activity when the finish broadcast with the given category arrives. */
    public void setFinishCategory(String category) {
        unregisterFinishReceiver();
        IntentFilter filter = new IntentFilter(ACTION_FINISH_ACTIVITY);
        filter.addCategory(category);
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        };
        BadgeUpdater.registerReceiver(activity, finishReceiver, filter);
    }

    private void unregisterFinishReceiver() {
        if (finishReceiver != null) {
            BadgeUpdater.unregisterReceiver(activity, finishReceiver);
            finishReceiver = null;
        }
    }

    /** Called from onDestroy: closes the dialogs and stops listening. */
    public void release() {
        unregisterFinishReceiver();
        dismissDialogs();
    }

    // ---- dialogs by id ----

    public Dialog createDialog(int id) {
        if (id == DIALOG_SLIDE_LOADING) {
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
            slideLoadingDialog = dialog;
            return dialog;
        }
        return null;
    }

    public void prepareDialog(int id, Dialog dialog) {
        if (id == DIALOG_SLIDE_LOADING) {
            slideLoadingDialog = dialog;
        }
    }

    public void hideSlideLoading() {
        if (slideLoadingDialog != null && slideLoadingDialog.isShowing()) {
            try {
                slideLoadingDialog.dismiss();
            } catch (RuntimeException e) {
                // the window may already be gone
            }
        }
    }

    // ---- progress ----

    public ProgressDialog createProgressDialog(int messageRes) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(messageRes));
        return dialog;
    }

    public void showProgressDialog(CharSequence message) {
        if (activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showProgressDialog() {
        showProgressDialog((CharSequence) null);
    }

    public void showProgressMessage(CharSequence message) {
        showProgressDialog(message);
    }

    public void showProgressText(CharSequence message) {
        showProgressDialog(message);
    }

    public void showProgressDialogWithMessage(CharSequence message) {
        showProgressDialog(message);
    }

    public void show() {
        showProgressDialog();
    }

    public void showProgress() {
        showProgressDialog();
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void beginWork() {
        showProgressDialog();
    }

    public boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException e) {
                // the window may already be gone
            }
        }
    }

    public void hideProgress() {
        hideProgressDialog();
    }

    public void dismissProgress() {
        hideProgressDialog();
    }

    public void dismissProgressDialog() {
        hideProgressDialog();
    }

    public void hideLoading() {
        hideProgressDialog();
    }

    public void dismissLoading() {
        hideProgressDialog();
    }

    public void finishLoading() {
        hideProgressDialog();
    }

    public void dismissDialogs() {
        hideProgressDialog();
        hideSlideLoading();
    }

    // ---- messages ----

    /** An alert with one OK button, not yet shown (for onCreateDialog). */
    public Dialog createAlertDialog(CharSequence message) {
        return DialogUtils.createDialog(activity, message, null);
    }

    public Dialog createAlertDialog(int messageRes) {
        return DialogUtils.createDialog(activity, messageRes, null);
    }

    public Dialog showMessage(CharSequence message) {
        return DialogUtils.showAlert(activity, message, null);
    }

    public Dialog showErrorDialog(CharSequence message) {
        return DialogUtils.showErrorDialog(activity, message, null);
    }

    /** Starts the intent through a chooser titled with the given string. */
    public void startActivityForResult(Intent intent, int requestCode, int chooserTitleRes) {
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(chooserTitleRes)), requestCode);
    }
}
