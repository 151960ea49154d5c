/*
 * A single callback that receives the selected View.
 */
package com.linecorp.linepay.customview;

import android.view.View;

public interface ViewSelectListener {
    void onSelect(View view);
}
