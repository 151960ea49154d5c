/*
 * Callbacks for terms loading, for selecting a help item by index, and for toggling.
 */
package com.linecorp.linepay.customview;

import unnamed.AuthHelpInfo;

public interface TermsActionListener {
    void onLoaded();

    void onItemSelected(AuthHelpInfo helpInfo, int index);

    void onToggle(boolean checked);
}
