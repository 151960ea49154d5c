/*
 * List adapter that lays theme products out in rows of three cells. Each list row maps to a slice
 * of the flat items list and is bound through a ShopThemeRowHolder. Showing the row that holds the
 * last item asks the callback for the next page. setItems either appends a page or replaces all
 * items.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.activity.shop.ShopLoadMoreCallback;

import unnamed.AbstractImageLoader;
import unnamed.ProductDetail;
import unnamed.ProductDetailWrapper;
import unnamed.ShowcaseType;

public final class ShopThemeGridAdapter extends BaseAdapter
{
  /**
   * Items per row, used by getView and getItem; getCount uses its own 3.0F, so both must change
   * together.
   */
  final int columnCount = 3;
  ArrayList<ProductDetailWrapper> items = new ArrayList<ProductDetailWrapper>();
  AbstractImageLoader imageLoader;
  LayoutInflater inflater;
  ShopLoadMoreCallback loadMoreCallback;
  final ShowcaseType showcaseType;

  public ShopThemeGridAdapter(ShowcaseType showcaseType, AbstractImageLoader imageLoader, LayoutInflater inflater, ShopLoadMoreCallback loadMoreCallback)
  {
    this.imageLoader = imageLoader;
    this.loadMoreCallback = loadMoreCallback;
    this.inflater = inflater;
    this.showcaseType = showcaseType;
  }

  private ProductDetailWrapper getProduct(int index)
  {
    return (ProductDetailWrapper)this.items.get(index);
  }

  // Each row holds up to three items.
  @Override
  public final int getCount()
  {
    // Example: 7 items give ceil(7 / 3.0) = 3 rows, the last holding one item; 0 items give 0
    // rows.
    return (int)Math.ceil(this.items.size() / 3.0F);
  }

  @Override
  public final Object getItem(int position)
  {
    int start = position * this.columnCount;
    // For row 2 of 7 items this copies the sublist from index 6 to 7, one product.
    return new ArrayList<ProductDetailWrapper>(this.items.subList(start, Math.min(start + this.columnCount, this.items.size())));
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ShopThemeRowHolder rowHolder;
    if (convertView == null)
    {
      convertView = this.inflater.inflate(2130904026, null, false);
      rowHolder = new ShopThemeRowHolder(convertView, this.showcaseType);
      convertView.setTag(rowHolder);
    }
    else
    {
      rowHolder = (ShopThemeRowHolder)convertView.getTag();
    }
    ArrayList<ProductDetailWrapper> rowItems = new ArrayList<ProductDetailWrapper>();
    int start = position * this.columnCount;
    int lastIndex = start;
    for (int index = start; index < start + this.columnCount; index++) {
      if (index < this.items.size())
      {
        rowItems.add(getProduct(index));
        lastIndex = index;
      }
    }
    // Rank is one-based, so row 1 numbers its cells 4, 5 and 6.
    rowHolder.bind(this.imageLoader, rowItems, start + 1, this.loadMoreCallback);
    // The last item is shown, so the next page is requested.
    if ((this.loadMoreCallback != null) && (lastIndex == -1 + this.items.size())) {
      this.loadMoreCallback.onLoadMore();
    }
    return convertView;
  }

  @Override
  public final boolean isEnabled(int position)
  {
    // Rows are not selectable; each cell's own click listener handles taps.
    return false;
  }

  public final void setItems(List<ProductDetail> products, boolean reset)
  {
    if (reset) {
      this.items.clear();
    }
    if (products != null)
    {
      for (ProductDetail product : products) {
        this.items.add(ProductDetailWrapper.fromProductDetail(product));
      }
    }
    // With reset true nothing is notified here, and a null list leaves items unchanged apart from
    // any clear.
    if ((!reset) && (products != null)) {
      notifyDataSetChanged();
    }
  }
}
