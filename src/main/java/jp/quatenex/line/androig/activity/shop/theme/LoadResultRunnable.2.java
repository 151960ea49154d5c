package jp.quatenex.line.androig.activity.shop.theme;

import android.app.Activity;

import java.util.List;

import jp.quatenex.line.androig.activity.shop.sticker.ListLoadState;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ProductDetail;
import unnamed.ShopApiException;
import unnamed.ShowcaseV2;

/**
 * Applies the outcome of a showcase page request to the list fragment.
 */
final class LoadResultRunnable
  implements Runnable
{
  final ShopThemeShowcaseListFragment fragment;
  final Throwable error;
  final Activity activity;
  final ShowcaseV2 showcase;

  LoadResultRunnable(ShopThemeShowcaseListFragment fragment, Throwable error, Activity activity, ShowcaseV2 showcase)
  {
    this.fragment = fragment;
    this.error = error;
    this.activity = activity;
    this.showcase = showcase;
  }

  @Override
  public final void run()
  {
    if (this.error != null)
    {
      if ((this.error instanceof ShopApiException))
      {
        ShopApiException apiException = (ShopApiException)this.error;
        // Maintenance mode shows a dialog and returns without setting the FAIL state.
        switch (apiException.errorCode)
        {
        case SERVICE_IN_MAINTENANCE_MODE:
          ErrorDialogs.show(this.activity, apiException);
          return;
        default:
          break;
        }
      }
      // All other errors, including those that are not API errors, mark the list as failed.
      ShopThemeShowcaseListFragment.setLoadState(this.fragment, ListLoadState.FAIL);
    }
    else if (this.showcase != null)
    {
      List<ProductDetail> productList = this.showcase.productList;
      // An empty or missing page ends loading with no further pages.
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
