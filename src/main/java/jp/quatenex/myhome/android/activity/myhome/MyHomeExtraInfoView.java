/*
 * Manages a vertical overlay that covers or replaces the contents list with one of four child
 * views: progress, retry, maintenance result or update. Each show method first removes the other
 * children, and each hide method removes its own child and then calls hideIfEmpty, which hides the
 * overlay and makes the contents visible once no result, retry or update view remains. A header at
 * the top is shown only with the full-screen states.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.UpdateView;
import jp.quatenex.myhome.android.view.EmptyClickListener;
import jp.quatenex.myhome.android.view.HomeFailRetryView;
import jp.quatenex.myhome.android.view.MaintenanceViewFactory;

import unnamed.MaintenanceException;

/**
 * Overlay that shows progress, retry, maintenance and update views in place of the contents view.
 */
public class MyHomeExtraInfoView extends LinearLayout
{
	private static final boolean IS_KITKAT_OR_LATER = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
    private View contentsView;
    private View progressView;
    private HomeFailRetryView retryView;
    /**
     * Set by the activity when posts are pending; it only takes effect under the conditions
     * checked in isProgressCentered.
     */
    private boolean progressCentered = false;
    private View resultView;
    /**
     * Compared with System.currentTimeMillis in isResultValid.
     */
    private long expireTime = 0L;
    private UpdateView updateView;
    private Header header;
    
    public MyHomeExtraInfoView(Context context) {
    	super(context);
    	initView();
    }
    

	public MyHomeExtraInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
    
	public void setContentsView(View view)
	{
		contentsView = view;
	}
	
	public void setHeaderTitle(String title) {
		header.setTitle(title);
	}
	
	public final void showRetry(boolean networkError, OnClickListener clickListener)
	{
		hideResult();
		hideProgress();
		hideUpdate();
		
		Context context = getContext();
		showContents();
		setProgressToCenterOfPostArea(false);
		
        if (retryView == null) {
        	retryView = new HomeFailRetryView(context);
        	// The view and its message are built only when none exists, so a call while a retry
        	// view is present keeps the earlier message and click listener.
        	int errorResId = networkError ? 2131167333 : 2131167349;
        	retryView.showError(true, errorResId, clickListener);
        	addContentView(retryView);
        }
        
        retryView.setId(R.id.bottom_wrapper_view);
        // The theme background is applied through the view id set just above.
        ThemeManager.getInstance().applyItem(retryView, ThemeElement.MYHOME_BACKGROUND, R.id.bottom_wrapper_view);
        header.setVisibility(View.VISIBLE);
	}
	
	public final void showResult(MaintenanceException e) {
	    hideResult();
	    hideRetry();
	    hideProgress();
	    hideUpdate();
	    
	    Context context = getContext();
	    
	    showContents();
	    
	    resultView = MaintenanceViewFactory.create(context, e);
	    resultView.setBackgroundResource(2131624193);
	    
	    // Kept so isResultValid can tell when the maintenance window has ended.
	    expireTime = e.getEndTime();
	    
	    addContentView(resultView);
	    header.setVisibility(View.VISIBLE);
    }
    
	public final void showProgress()
	{
	    // Captured before the hide calls, because each hide ends in hideIfEmpty, which makes the
	    // contents visible again when nothing else is shown.
	    boolean contentsShown = contentsView != null && 
	            contentsView.getVisibility() == View.VISIBLE;
	    
		hideRetry();
		hideResult();
		hideUpdate();
		
        Context context = getContext();
        
		setVisibility(View.VISIBLE);
        
        if (progressView == null) {
            progressView = inflate(context, 2130904093, null);
            progressView.setOnClickListener(EmptyClickListener.INSTANCE);
            // Top padding equal to the cover height, e.g. 877 px on a 1080 px wide display, places
            // the spinner below the cover image area.
            if (isProgressCentered()) {
            	progressView.setPadding(0, CoverSizeHelper.getCoverHeight(), 0, 0);
            } else {
            	progressView.setPadding(0, 0, 0, 0);
            }
            
            addContentView(progressView);
        }

        if (contentsView != null)
        {
            // If the list was showing, progress sits transparently over it without the header;
            // otherwise the list is hidden and the progress view becomes a full themed page with
            // the header.
            if (contentsShown) {
                contentsView.setVisibility(View.VISIBLE);
                header.setVisibility(View.GONE);
                progressView.setBackgroundColor(0);
            } else {
                contentsView.setVisibility(View.GONE);
                header.setVisibility(View.VISIBLE);
                progressView.setId(R.id.bottom_wrapper_view);
                ThemeManager.getInstance().applyItem(progressView, ThemeElement.MYHOME_BACKGROUND, R.id.bottom_wrapper_view);
            }
        }
	}
	
    public final void showUpdate()
    {
        hideResult();
        hideProgress();
        hideRetry();
        
        // Built only once; repeated calls while it is present only remove the other children.
        if (updateView == null)
        {
            Context context = getContext();
            
            showContents();
            
            updateView = new UpdateView(context);
            
            updateView.setBackgroundColor(Color.WHITE);
            
            addContentView(updateView);
            header.setVisibility(View.VISIBLE);
        }
    }
    
	public final void hideRetry()
	{
	    if (retryView != null) {
            removeView(retryView);
            retryView = null;
        }
	    
	    hideIfEmpty();
	    // The header belongs to the full-screen states, so every hide method hides it.
	    header.setVisibility(View.GONE);
	}
	
    public final void hideResult()
    {
        if (resultView != null) {
            removeView(resultView);
            resultView = null;
        }
        
        hideIfEmpty();
        header.setVisibility(View.GONE);
    }
	
	public final void hideProgress()
	{
		if (progressView != null) {
		    removeView(progressView);
		    progressView = null;
		}
		
        hideIfEmpty();
        header.setVisibility(View.GONE);
	}
	
	private void hideUpdate()
    {
        if (updateView != null)
        {
            removeView(updateView);
            updateView = null;
        }
        
        hideIfEmpty();
        header.setVisibility(View.GONE);
    }
	
	public final boolean isProgressShowing()
	{
        return getVisibility() == View.VISIBLE && progressView != null;
    }
    
    public final boolean isResultShowing()
    {
        return getVisibility() == View.VISIBLE && resultView != null;
    }

    public final boolean isRetryShowing()
    {
        return getVisibility() == View.VISIBLE && retryView != null;
    }
	
    public final boolean isResultValid()
    {
        // An expired result is removed before false is returned, which lets onResume reload in its
        // place.
        if (isResultShowing())
        {
            if (System.currentTimeMillis() < expireTime) {
                return true;
            }
            else {
                hideResult();
                return false;
            }
        }
        
        return false;
    }
	
	public void setProgressToCenterOfPostArea(boolean value) {
		progressCentered = value;
		
		// Only an existing progress view is re-padded; one created later reads the flag in
		// showProgress.
		if (progressView != null) {
			Context context = getContext();
			if (isProgressCentered()) {            
				progressView.setPadding(0, CoverSizeHelper.getCoverHeight(), 0, 0);
            } else {
            	progressView.setPadding(0, 0, 0, 0);
            }
			
			requestLayout();
		}
	}
    
    private void initView()
    {
        setBackgroundColor(Color.BLACK);
        
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(View.GONE);
        setClickable(true);

        if (IS_KITKAT_OR_LATER) {
            try {
                // Status bar height comes from the platform's own dimension resource; if it is
                // missing or the lookup throws, no padding is added.
                int statusbarHeightResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (statusbarHeightResId > 0 ) {
                    int height = getResources().getDimensionPixelSize(statusbarHeightResId);
                    setPadding(0, height, 0, 0);
                }
            } catch (Exception ignore) {}
        }
        
        // The header is always the first child, added before any content view, and stays hidden
        // until a full-screen state shows it.
        header = new Header(getContext());
        
        LinearLayout.LayoutParams params = 
                new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        
        addView(header, params);
        header.setVisibility(View.GONE);
    }
    
    private void addContentView(View view)
    {
        // Content children fill the space below the header.
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    
    private void showContents()
    {
    	// Makes the overlay visible and hides the list behind it.
    	setVisibility(View.VISIBLE);
    	
        if (contentsView != null) {
        	contentsView.setVisibility(View.GONE);
        }
    }
    
    private void hideIfEmpty()
    {
    	if (resultView == null && retryView == null && updateView == null) {
			setVisibility(View.GONE);
			
            if (contentsView != null) {
                contentsView.setVisibility(View.VISIBLE);
            }
        }
    }
    
    private boolean isProgressCentered()
	{
		// Centering needs the list visible, no retry or result view on a visible overlay, and the
		// requested flag.
		return contentsView != null && contentsView.getVisibility() == View.VISIBLE
				&& !(getVisibility() == View.VISIBLE && (resultView != null || retryView != null))
				&& progressCentered;
    }
}
