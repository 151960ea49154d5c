/*
 * Callbacks for readiness and for selecting a help item at an index.
 */
package com.linecorp.linepay.customview;

import unnamed.AuthHelpInfo;

public interface TermsSelectListener {
    void onReady();

    void onSelect(AuthHelpInfo helpInfo, int index);
}
