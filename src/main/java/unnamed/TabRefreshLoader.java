/*
 * Loads the next page of one tab through ContentBO's default ordering and appends it to the shared
 * ContentListManager. It uses the same offset and append steps as SortedTabLoader, without sort
 * choice or seeding.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.linecorp.linekeep.bo.ContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.List;

public final class TabRefreshLoader extends ContentLoader {
   private final ContentListManager listManager;
   private final ContentBO contentService;
   private final KeepTab tabType;

   @Override
   protected final Object load() {
      // The count already held becomes the offset, so each load continues after the last page.
      int loadedCount = this.listManager.getTabLoadedCount(this.tabType);
      Pair pair = this.contentService.loadTabPage(this.tabType, loadedCount);
      int count = (Integer) pair.first;
      List<KeepContentDTO> list = (List) pair.second;

      // An empty page changes neither the contents nor the stored total, and the result is TRUE
      // either way.
      if (!ListUtils.isEmpty(list)) {
         this.listManager.appendTabContents(this.tabType, list);
         this.listManager.setTabTotalCount(this.tabType, count);
      }

      return Boolean.TRUE;
   }

   public TabRefreshLoader(Activity activity, KeepTab tabType) {
      super(activity);
      ServiceLocator locator = ServiceLocator.getInstance();
      this.contentService = locator.get(ContentBO.class);
      this.listManager = locator.get(ContentListManager.class);
      this.tabType = tabType;
   }
}
