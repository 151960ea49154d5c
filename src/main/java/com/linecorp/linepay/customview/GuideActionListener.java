/*
 * Two callbacks for a guide view: its action and its close button.
 */
package com.linecorp.linepay.customview;

public interface GuideActionListener {
    void onAction();

    void onCloseClick();
}
