/*
 * A footer that shows either a progress indicator or a retry view while more posts load. Tapping
 * it in retry mode calls loadMore, which notifies the PostCallback and switches back to progress.
 * The owner switches modes with setProgressMode and setRetryMode.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class PostReadMoreView extends LinearLayout implements View.OnClickListener {
    PostCallback listener;
    final View progressView;
    final View retryView;
    
    public PostReadMoreView(Context context) {
        super(context);
        
        inflate(context, 2130903648, this);
        setOnClickListener(this);
        
        progressView = findViewById(2131691790);
        retryView = findViewById(2131691791);
        // The view starts in progress mode.
        retryView.setVisibility(GONE);
        progressView.setVisibility(VISIBLE);
    }
    
    public void setOnPostReadMoreViewListener(PostCallback listener) {
        this.listener = listener;
    }
    
    /**
     * Notifies the listener and switches to progress mode.
     */
    public final void loadMore() {
        listener.onComplete();
        setProgressMode();
    }
    
    public void setProgressMode() {
        // Each mode switch is skipped when the target view is already visible, so repeated calls
        // change nothing.
        if (progressView.getVisibility() != View.VISIBLE) {
            retryView.setVisibility(GONE);
            progressView.setVisibility(VISIBLE);
        }
    }
    
    public void setRetryMode() {
        if (retryView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(GONE);
            retryView.setVisibility(VISIBLE);
        }
    }
    
    @Override
    public void onClick(View v) {
        // Taps in progress mode are ignored, so loadMore runs only from retry mode.
        if (retryView.getVisibility() == View.VISIBLE) {
            loadMore();
        }
    }

}
