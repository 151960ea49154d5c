/*
 * Opens the customer-center page in a web view when its link is tapped. The URL is looked up under
 * the "customerCenter" key in the activity's authConfig. PasswordLockManager.suppressNextLock is
 * called just before the web-view activity starts.
 */
package com.linecorp.linepay.activity.password;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.linecorp.linepay.IntentFactory;

import unnamed.CacheableUrlLookup;

final class CustomerCenterClickListener implements View.OnClickListener {
    final AuthSelectAdapter adapter;

    CustomerCenterClickListener(AuthSelectAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        // A null activity makes the tap do nothing.
        if (adapter.fragment.activity != null) {
            String url = CacheableUrlLookup.getUrl(adapter.fragment.activity.authConfig, "customerCenter");
            Intent intent = IntentFactory.createWebViewIntent((Context) adapter.fragment.activity, (String) null, url);
            PasswordLockManager.INSTANCE.suppressNextLock();
            adapter.fragment.startActivity(intent);
        }
    }
}
