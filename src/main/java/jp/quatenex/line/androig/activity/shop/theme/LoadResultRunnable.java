/*
 * Applies a finished load to the screen. When fragment is set, run takes the showcase path;
 * otherwise it takes the main tab path. On the main tab the progress view is always hidden first;
 * a failure then calls access$2000 with true, and a success hides the error and shows and
 * refreshes the content.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.app.Activity;

import java.util.List;

import jp.quatenex.line.androig.activity.shop.sticker.ListLoadState;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ProductDetail;
import unnamed.ShopApiException;
import unnamed.ShowcaseV2;

/**
 * Applies the outcome of a load on the UI thread: of the theme main tab's data, or of a showcase
 * page request to the showcase list fragment (whichever constructor made it).
 */
final class LoadResultRunnable implements Runnable {
    final ShopThemeMainTabActivity activity;
    /**
     * The first constructor takes this value as passed; the second sets it from error being
     * non-null.
     */
    final boolean failed;
    final Throwable error;
    /**
     * Set only by the second constructor; run uses it being non-null to choose the showcase path.
     */
    final ShopThemeShowcaseListFragment fragment;
    /**
     * Used only as the owner of the maintenance dialog on the showcase path.
     */
    final Activity hostActivity;
    /**
     * The showcase response; when both it and error are null, the showcase path changes nothing.
     */
    final ShowcaseV2 showcase;

    LoadResultRunnable(ShopThemeMainTabActivity shopthememaintabactivity, boolean flag, Throwable throwable) {
        activity = shopthememaintabactivity;
        failed = flag;
        error = throwable;
        fragment = null;
        hostActivity = null;
        showcase = null;
    }

    LoadResultRunnable(ShopThemeShowcaseListFragment fragment, Throwable error, Activity activity, ShowcaseV2 showcase) {
        this.activity = null;
        this.failed = error != null;
        this.fragment = fragment;
        this.error = error;
        this.hostActivity = activity;
        this.showcase = showcase;
    }

    @Override
    public final void run() {
        if (fragment != null) {
            applyShowcaseResult();
        } else {
            applyMainTabResult();
        }
    }

    private void applyMainTabResult() {
        // 8 is View.GONE; the spinner is hidden whether the load failed or not.
        activity.progressView.setVisibility(8);
        if (failed) {
            // Only a ShopApiException with the maintenance code shows a dialog. Other codes and
            // other throwables go straight on to access$2000.
            if (error instanceof ShopApiException) {
                ShopApiException shopapiexception = (ShopApiException)error;
                switch(shopapiexception.code) {
                    case SERVICE_IN_MAINTENANCE_MODE:
                        ErrorDialogs.showError(activity, shopapiexception);
                        break;
                    default:
                        break;
                }
            }
            ShopThemeMainTabActivity.access$2000(activity, true);
        } else {
            activity.hideError();
            // 0 is View.VISIBLE.
            activity.contentView.setVisibility(0);
            activity.refreshList();
        }
    }

    private void applyShowcaseResult() {
        // The error check comes first, so a response that carries an error is never shown.
        if (this.error != null)
        {
            if ((this.error instanceof ShopApiException))
            {
                ShopApiException apiException = (ShopApiException)this.error;
                switch (apiException.code)
                {
                case SERVICE_IN_MAINTENANCE_MODE:
                    // Maintenance returns early, so the list's load state is not set to FAIL in
                    // that case.
                    ErrorDialogs.show(this.hostActivity, apiException);
                    return;
                default:
                    break;
                }
            }
            // Reached for every other error, including a ShopApiException with a different code.
            ShopThemeShowcaseListFragment.setLoadState(this.fragment, ListLoadState.FAIL);
        }
        else if (this.showcase != null)
        {
            List<ProductDetail> productList = this.showcase.productList;
            // A null or empty product list ends loading with no further pages, whatever token the
            // response carries.
            if ((productList != null) && (!productList.isEmpty()))
            {
                this.fragment.adapter.setItems(productList, false);
                this.fragment.continuationToken = this.showcase.getContinuationToken();
                // a continuation token means more pages can be loaded
                ShopThemeShowcaseListFragment.finishLoading(this.fragment, this.fragment.continuationToken != null);
            }
            else
            {
                ShopThemeShowcaseListFragment.finishLoading(this.fragment, false);
            }
        }
    }
}
