/*
 * Builds a content item from the intent returned by the text edit screen and adds it through the
 * activity's content business object when run.
 */
package com.linecorp.linekeep.ui.main;

import android.content.Intent;

import com.linecorp.linekeep.ui.edit.KeepEditTextActivity;

import java.util.Collections;

final class AddEditTextRunnable implements Runnable {
    final KeepMainActivity activity;
    final Intent intent;

    /**
     * @param activity parent activity
     * @param intent result of the text edit screen
     */
    AddEditTextRunnable(KeepMainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // addContents takes a collection, so the single new item is wrapped in a one-element set.
        activity.contentBO.addContents(Collections.singleton(KeepEditTextActivity.createContent(intent)));
    }
}
