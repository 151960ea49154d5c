/*
 * On a click, shows a progress dialog and asks the access provider for user access to the current
 * home's mid. AccessResultCallback keeps the dialog so it can close it when reporting back on the
 * UI thread.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.app.Dialog;
import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.AccessFacade;

import unnamed.DialogUtils2;

final class ProfileClickListener implements View.OnClickListener {
    final MyHomeActivity activity;

    ProfileClickListener(MyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = DialogUtils2.showProgressDialog(this.activity, R.string.progress);
        AccessFacade.getProvider().requestUserAccess(this.activity.state.mid, new AccessResultCallback(this, dialog));
    }
}
