/*
 * Any click on the view it is attached to asks the fragment's activity to show its cancel dialog.
 */
package com.linecorp.linepay.activity.password;

import android.view.View;

final class SelectClickListener implements android.view.View.OnClickListener {

    final AdditionalAuthSelectFragment fragment;

    SelectClickListener(AdditionalAuthSelectFragment selectFragment) {
        fragment = selectFragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.activity.showCancelDialog();
    }
}
