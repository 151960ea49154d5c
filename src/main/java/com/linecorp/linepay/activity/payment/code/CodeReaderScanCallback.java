/*
 * Tracks the camera region views for scanning and passes each decoded result to the activity
 * through access$1800, returning true for every result.
 */
package com.linecorp.linepay.activity.payment.code;

import android.app.Activity;

import com.google.zxing.Result;
import unnamed.ViewRegionTracker;

final class CodeReaderScanCallback extends ViewRegionTracker {
    final CodeReaderActivity activity;

    CodeReaderScanCallback(CodeReaderActivity activity, Activity hostActivity) {
        // The same view id is given for all four region arguments.
        super(hostActivity, 2131689528, 2131691951, 2131691951, 2131691951, 2131691951);
        this.activity = activity;
    }

    @Override
    public final boolean onResult(Result result) {
        CodeReaderActivity.access$1800(this.activity, result);
        return true;
    }
}
