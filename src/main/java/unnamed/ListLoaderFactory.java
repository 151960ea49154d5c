/*
 * Computes integer counts from a base value plus offsets for tab and sort type, and creates the
 * SortedTabLoader that pages tab contents.
 */
package unnamed;

import android.app.Activity;

import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.util.ContentLoader;

public final class ListLoaderFactory {
   public static int getDefaultCount() {
      return computeCount(1000, null, null);
   }

   public static int getCount(KeepTab tab, ContentSortType sortType) {
      return computeCount(5000, tab, sortType);
   }

   /**
    * The result is tab id + ordinal × 100 + base, with a null tab or sort type adding 0. For
    * example, a tab with id 3 and a sort type of ordinal 2 passed to getCount give 3 + 200 + 5000
    * = 5203, and getDefaultCount gives 1000.
    */
   private static int computeCount(int base, KeepTab tab, ContentSortType sortType) {
      int sortOffset = sortType == null ? 0 : sortType.ordinal() * 100;
      return (tab != null ? tab.id : 0) + (sortOffset + base);
   }

   public static ContentLoader<Boolean> createLoader(Activity activity, KeepTab tab, ContentSortType sortType, boolean forceRefresh) {
      return new SortedTabLoader(activity, tab, sortType, forceRefresh);
   }
}
