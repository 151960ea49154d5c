/*
 * Receives the value of the OptionItem picked in BottomOptionDialog.
 */
package com.linecorp.linepay.customview;

public interface OptionSelectListener {
    void onSelect(int i);
}
