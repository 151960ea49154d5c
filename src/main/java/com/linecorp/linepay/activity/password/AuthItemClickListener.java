/*
 * Opens the additional-auth page for one auth-method row when its arrow is tapped. The adapter
 * builds a fresh listener for each bound row and captures that row's position, so the method is
 * looked up when the click happens.
 */
package com.linecorp.linepay.activity.password;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import unnamed.AuthMethod;

final class AuthItemClickListener implements View.OnClickListener {
    final AuthSelectAdapter adapter;
    final int position;

    AuthItemClickListener(AuthSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only an AdditionalAuthActivity host reacts to the click; a null or different activity
        // makes the click do nothing.
        FragmentActivity activity = adapter.fragment.getActivity();
        if (activity instanceof AdditionalAuthActivity) {
            // The cast holds because AuthSelectAdapter attaches this listener only in its
            // VIEW_AUTHITEM branch, where the item is an AuthMethod.
            AuthMethod authMethod = (AuthMethod) adapter.getItem(position);
            ((AdditionalAuthActivity) activity).showFragment(AdditionalAuthActivity.toPageType(authMethod));
        }
    }
}
