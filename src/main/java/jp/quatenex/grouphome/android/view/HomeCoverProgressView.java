/*
 * Centers a small indeterminate progress spinner in a horizontal layout, giving a loading
 * placeholder of fixed height.
 */
package jp.quatenex.grouphome.android.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import unnamed.DisplayUtils;

public class HomeCoverProgressView extends LinearLayout {
    
    private ProgressBar progressBar;

    public HomeCoverProgressView(Context context) {
        super(context);
        
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Half of 60 dp goes above and half below the spinner, for 60 dp of vertical margin in
        // all; the halving is done on the converted pixel value.
        params.topMargin = params.bottomMargin = DisplayUtils.dpToPx(60.0f) / 2;
        addView(progressBar, params);
    }
}
