package jp.quatenex.line.androig.activity.movierecorder;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helper of the recorder screen's layout code.
 */
final class TaskCallback {

    private TaskCallback() {
    }

    /** Converts density-independent pixels to whole screen pixels, rounded. */
    static int toPixels(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
