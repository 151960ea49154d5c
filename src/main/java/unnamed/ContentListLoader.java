/*
 * Background loader that fetches the content list for one tab in a given sort order, excluding
 * deleted and inactive items, and returns that list as its load result.
 */
package unnamed;

import android.app.Activity;

import com.linecorp.linekeep.bo.ContentBO;
import com.linecorp.linekeep.enums.ContentFilter;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.ServiceLocator;

public final class ContentListLoader extends ContentLoader {
   private ContentSortType sortType;
   private KeepTab tabType;
   /**
    * Resolved from the service locator when the field initializer runs during construction, once
    * per loader instance.
    */
   private ContentBO contentService = ServiceLocator.getInstance().get(ContentBO.class);

   @Override
   protected final Object load() {
      return contentService.getContents(this.tabType, this.sortType, ContentFilter.NO_DELETED_INACTIVE_ITEMS);
   }

   public ContentListLoader(Activity activity, KeepTab tabType, ContentSortType sortType) {
      super(activity);
      this.tabType = tabType;
      this.sortType = sortType;
   }
}
