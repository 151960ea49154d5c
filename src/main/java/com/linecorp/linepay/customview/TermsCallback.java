/*
 * On a terms tap, lets the fragment handle it through onTermsTapped, then calls onClose on the
 * fragment's termsCallback if one is set.
 */
package com.linecorp.linepay.customview;

final class TermsCallback implements TermsTapListener {
    final TermsAndConditionsFragment fragment;

    TermsCallback(final TermsAndConditionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTap() {
        TermsAndConditionsFragment.onTermsTapped(this.fragment);
        if (this.fragment.termsCallback != null) {
            this.fragment.termsCallback.onClose();
        }
    }
}
