package com.linecorp.linepay.activity.common;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import jp.quatenex.line.androig.R;

/**
 * Runs once after the loaded terms are laid out: removes itself and brings the scroll view that
 * holds the terms fragments back to the top.
 */
final class ScrollViewListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TermsAndConditionsActivity activity;

    ScrollViewListener(TermsAndConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Same tree as the content view the listener was added to.
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View holder = this.activity.findViewById(R.id.pay_terms_and_conditions_fragment_holder);
        ViewParent parent = holder != null ? holder.getParent() : null;
        while (parent != null && !(parent instanceof ScrollView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((ScrollView) parent).scrollTo(0, 0);
        }
    }
}
