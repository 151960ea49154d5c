/*
 * A single callback with no arguments, implemented by TermsCallback for terms taps.
 */
package com.linecorp.linepay.customview;

public interface TermsTapListener {
    void onTap();
}
