/*
 * Three callbacks with no arguments, named for accept, close and decline.
 */
package com.linecorp.linepay.customview;

public interface TermsStateListener {
    void onAccept();

    void onClose();

    void onDecline();
}
