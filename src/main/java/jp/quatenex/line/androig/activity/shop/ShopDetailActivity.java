/*
 * Base screen for shop detail pages; it tracks a present recipient and shows the user's coin
 * balance in a badge. onCreate reads the recipient and whether the pay service is on, and each
 * onResume reloads the balance unless an activity result has just done so. loadPresentInfo gets
 * the balance from a server request, from PaymentManager's cached value or from a background
 * runnable, and showPresentInfo passes it on to updateBadge. setState switches which of the
 * progress, content, error and present-confirm views are visible, and subclasses supply
 * loadContent.
 */
package jp.quatenex.line.androig.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.customview.RetryErrorView;
import jp.quatenex.line.androig.customview.ZeroView;
import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AbstractImageLoader;
import unnamed.AppFeature;
import unnamed.PaymentManager;
import unnamed.ProductType;
import unnamed.ServerConfig;

public abstract class ShopDetailActivity extends BaseActivity
{

    public CoinBalance presentInfo; 
    /**
     * -1 means the present count is unknown; updateBadge keeps the badge invisible until this is
     * zero or more.
     */
    public int presentCount; 
    protected AbstractImageLoader lifecycle;
    public String presentMid;
    public View mainContainer;
    public View contentView;
    protected ViewGroup errorContainer;
    public View progressView;
    protected View presentConfirmView;
    private PresentConfirmHelper presentConfirmHelper;
    public ShopViewState state;
    protected ShopEntrySource stateListener;
    protected ProductType presentTarget; 
    /**
     * When false, updateBadge hides the badge whatever visibility it is asked for.
     */
    protected boolean badgeEnabled = true; 
    protected int pendingRequests = 0;
    protected boolean payServiceEnabled = true;
    
    protected ZeroView retryErrorView;
    
    /**
     * Badge text colours: grey when the coin amount covers presentCount, red when it falls short.
     */
    static final int greyColor = Color.parseColor("#949699");
    static final int redColor = Color.parseColor("#D30000");

    /**
     * Consumed by the next onResume, which clears it instead of loading. Android calls
     * onActivityResult before onResume, and that order is what makes this one-time skip work.
     */
    boolean skipResume;

    public ShopDetailActivity()
    {
        presentInfo = null;
        presentCount = -1;
        state = ShopViewState.INIT;
        skipResume = false;
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        lifecycle = new AbstractImageLoader();

        readPresentMid(getIntent());
        payServiceEnabled = ServerConfig.getInstance().getSettings().hasFeature(AppFeature.PAY_SERVICE);
    }

    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        readPresentMid(intent);
    }

    protected void onResume()
    {
        super.onResume();
        if (skipResume)
        {
            skipResume = false;
        } else
        {
            loadPresentInfo(false, false); 
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent intent)
    {
        if (requestCode == 1)
        {
            // the first chosen mid becomes the present recipient
            if (resultCode == -1 && intent != null)
            {
                String mids[] = intent.getStringArrayExtra("mids");
                if (mids != null && mids.length > 0)
                {
                    presentMid = mids[0];
                    setState(ShopViewState.PRESENT_CONFIRM);
                }
            }
        } else
        if (requestCode == 2 && resultCode == -1) 
        {
            // reload from the server here, so onResume skips its own reload once
            skipResume = true;
            PaymentManager.getInstance().clearGooglePayment();
            // gaClient true sends a server usage-history request through PresentLoadCallback
            // instead of reading PaymentManager's cached balance.
            loadPresentInfo(true, false); 
        }
    }

    protected void onPause()
    {
        super.onPause();
        if (lifecycle != null)
        {
            // Image loading is paused while the screen is not in the foreground; onDestroy later
            // cancels and releases the loader.
            lifecycle.pause();
        }
    }

    protected void onDestroy()
    {
        super.onDestroy();
        if (lifecycle != null)
        {
            lifecycle.cancelAll();
            lifecycle.release();
        }
    }

    protected final void readPresentMid(Intent intent)
    {
        // Runs again on each new intent, so an intent without the extra sets the recipient to
        // null.
        presentMid = intent.getStringExtra("shopPresentMid");
    }

    protected abstract void loadContent();

    public final void reload()
    {
        loadPresentInfo(false, false); 
    }

    
    
    /**
     * Clears presentInfo first, so the badge treats the balance as unknown until a new one
     * arrives. With the pay service off, the badge is hidden (8 is View.GONE) and nothing is
     * loaded; otherwise the badge turns invisible (4) while loading. gaClient chooses a server
     * request. Otherwise a cached balance is shown at once, or a ShopDetailLoadRunnable is run on
     * the default executor with reloadFlag.
     */
    protected final void loadPresentInfo(boolean gaClient, boolean reloadFlag)
    {
        presentInfo = null;
        
        if (!payServiceEnabled)
        {
            updateBadge(8);
            
            return;
        }
        updateBadge(4);
        if (gaClient)
        {
            
            PresentLoadCallback paymentCallback = new PresentLoadCallback(this); 
            // The result reaches the UI thread through PresentLoadCallback, whose onError does
            // nothing, so after a failure the badge stays invisible.
            PaymentManager.getInstance().requestUsageHistory(1, System.currentTimeMillis(),3,paymentCallback);
            
            
        } else
        {
            CoinBalance coinBalance = PaymentManager.getInstance().getGooglePayment();
            if (coinBalance != null)
            {
                showPresentInfo(coinBalance);
            } else
            {
                ExecutorType executorType = ExecutorType.BASEACTIVITY;
                ThreadPools.getDefaultExecutor().execute(new ShopDetailLoadRunnable(this, reloadFlag)); 
            }
        }
    }

    
    /**
     * newVisibility is a View visibility constant. Any value other than VISIBLE is applied as it
     * is. VISIBLE instead derives the badge from presentInfo and presentCount: unknown values make
     * it invisible, a zero count hides it, and otherwise the amount is shown. Example: an amount
     * of 5 shows grey when presentCount is 3 and red when it is 7.
     */
    protected final void updateBadge(int newVisibility)
    {
        View badgeView = findViewById(R.id.shop_list_change_badge);
        // In layouts without the badge, every call does nothing.
        if (badgeView == null)
            return;
        
        if (!badgeEnabled)
        {
            badgeView.setVisibility(View.GONE);
            return;
        }
        switch (newVisibility)
        {
            case View.GONE:
            default:
            {
                badgeView.setVisibility(newVisibility);
                
                return;
            }
            case View.VISIBLE:

                break;
        }
        
        if (presentInfo == null || presentCount < 0)
        {
            badgeView.setVisibility(View.INVISIBLE);
            return;
        }
       
        if (presentCount == 0)
        {
            badgeView.setVisibility(View.GONE);
            
            return;
        }
        
        TextView countView = (TextView) findViewById(R.id.shop_list_change_badge_count);
        TextView totalView = (TextView) findViewById(R.id.shop_list_change_badge_total);
        // The amount text and colours need both text views; without them the badge is still made
        // visible with its old text.
        if (countView != null && totalView != null)
        {
            countView.setText(String.valueOf(presentInfo.amount));
            if (presentCount <= presentInfo.amount)
            {
                countView.setTextColor(greyColor);
                totalView.setTextColor(greyColor);
            } else
            {
                countView.setTextColor(redColor);
                totalView.setTextColor(redColor);
            }
        }
        
        badgeView.setVisibility(View.VISIBLE);
    }

    protected void showPresentInfo(CoinBalance model) 
    {
        presentInfo = model;
        updateBadge(View.VISIBLE);
    }

    
    /**
     * Shifts a y position by the present-confirm helper's offset. Until setState first enters
     * PRESENT_CONFIRM there is no helper, and y is returned unchanged. Example: an offset of 20
     * turns 100 into 120.
     */
    public final int applyOffset(int y)
    {
        if (presentConfirmHelper != null)
            {
             return y + presentConfirmHelper.offset;
            }
        else
            return y;
    }

    
    /**
     * Only the assignment of state is synchronized; the view changes after it are not.
     */
    protected void setState(ShopViewState newState)
    {
        synchronized (this)
        {
            state = newState;
        }
        if (progressView != null)
            progressView.setVisibility(newState == ShopViewState.PROGRESS ? View.VISIBLE : View.GONE);
        
        if (mainContainer != null)
        {
            // mainContainer shows in CONTENT and PRESENT_CONFIRM; in other states it turns
            // INVISIBLE and keeps its layout space. contentView, further down, shows only in
            // CONTENT.
            mainContainer.setVisibility(newState == ShopViewState.CONTENT || newState == ShopViewState.PRESENT_CONFIRM ? View.VISIBLE : View.INVISIBLE);
            
            if (newState == ShopViewState.ERROR)
            {
                // The retry error view is built once, on the first ERROR state that has an error
                // container. It fills its parent and is reused on later errors.
                if (retryErrorView == null && errorContainer != null)
                {
                    retryErrorView = new RetryErrorView(this);
                    
                    if (retryErrorView != null)
                    {
                        retryErrorView.setOnClickListener(new ShopDetailRetryListener(this));
                    }
                    
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    errorContainer.addView(retryErrorView, params);
                }
                
                retryErrorView.setVisibility(View.VISIBLE);
                
            }
            else if (retryErrorView != null)
            {
                retryErrorView.setVisibility(View.GONE);
            }
        }
        
        if (contentView != null)
            contentView.setVisibility(newState == ShopViewState.CONTENT ? View.VISIBLE : View.GONE);
        
        if (presentConfirmView != null)
        {
            if (newState == ShopViewState.PRESENT_CONFIRM)
            {
                // The helper is built once, with presentTarget as it stands at the first
                // PRESENT_CONFIRM; later changes to presentTarget do not reach it.
                if (presentConfirmHelper == null)
                    presentConfirmHelper = new PresentConfirmHelper(presentConfirmView, presentTarget);
                presentConfirmView.setVisibility(View.VISIBLE);
            } else
            {
                presentConfirmView.setVisibility(View.GONE);
            }
        }
        
    }

    
}
