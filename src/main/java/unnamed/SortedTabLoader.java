/*
 * Loads the next page of one tab's contents in the chosen sort order and appends it to the shared
 * ContentListManager. The page offset is the number of items the manager already holds for that
 * tab, so repeated loads page forward. A forced refresh of an empty ALL tab first replaces the
 * manager's items with every content entry.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.linecorp.linekeep.bo.ContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.Collection;
import java.util.List;

final class SortedTabLoader extends ContentLoader {
   private final ContentListManager listManager;
   private final ContentBO contentService;
   private final KeepTab tabType;
   private ContentSortType sortType;
   private boolean forceRefresh;

   @Override
   protected final Object load() {
      // Seeding happens only when all three hold: the refresh is forced, the tab is ALL, and that
      // tab has no items yet.
      if(this.forceRefresh && KeepTab.ALL == this.tabType && this.listManager.getTabItemCount(KeepTab.ALL) == 0) {
         List<KeepContentDTO> allContents = (ServiceLocator.getInstance().get(ContentBO.class)).getAllContents();
         this.listManager.replaceItems((Collection) allContents);
      }

      // The number of items already held is the page offset; for example, with 40 loaded the
      // service returns entries after those 40.
      int loadedCount = this.listManager.getTabLoadedCount(this.tabType);
      Pair pair;
      // A null sort type and any type other than size or title both use date ordering.
      if(this.sortType != null) {
         switch (this.sortType) {
            case BY_SIZE_DESC:
               pair = this.contentService.loadTabPageBySize(this.tabType, loadedCount);
               break;
            case BY_TITLE_ASC:
               pair = this.contentService.loadTabPageByTitle(this.tabType, loadedCount);
               break;
            default:
               pair = this.contentService.loadTabPageByDate(this.tabType, loadedCount);
         }
      } else {
         pair = this.contentService.loadTabPageByDate(this.tabType, loadedCount);
      }

      // The pair carries the tab's total count first and the page's entries second.
      int totalCount = (Integer)pair.first;
      List contents = (List)pair.second;
      String format = "current tab %s load size %d total size %d";
      String.format(format, new Object[]{this.tabType, Integer.valueOf(contents.size()), Integer.valueOf(totalCount)});
      // An empty page leaves both the stored contents and the stored total unchanged.
      if(!ListUtils.isEmpty(contents)) {
         this.listManager.appendTabContents(this.tabType, contents);
         this.listManager.setTabTotalCount(this.tabType, totalCount);
      }

      // Returns TRUE whether or not any entries were appended.
      return Boolean.TRUE;
   }

   public SortedTabLoader(Activity activity, KeepTab tabType,
                          ContentSortType sortType, boolean forceRefresh) {
      super(activity);

      ServiceLocator locator = ServiceLocator.getInstance();
      this.contentService = locator.get(ContentBO.class);
      this.listManager = locator.get(ContentListManager.class);
      this.tabType = tabType;
      this.forceRefresh = forceRefresh;
      this.sortType = sortType;
   }
}
