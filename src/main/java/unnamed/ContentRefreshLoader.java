/*
 * Refetches one content entry with the fetch flag set to true. On success it stores the fresh copy
 * in the shared ContentListManager under its client id, so list screens read the updated entry.
 */
package unnamed;

import android.app.Activity;

import com.linecorp.linekeep.dto.KeepContentDTO;

public final class ContentRefreshLoader extends com.linecorp.linekeep.util.ContentLoader {

   private com.linecorp.linekeep.bo.ContentBO contentService = com.linecorp.linekeep.util.ServiceLocator.getInstance().get(com.linecorp.linekeep.bo.ContentBO.class);

   private String contentId;

   @Override
   protected final Object load() {
      KeepContentDTO content = contentService.fetchContent(true, this.contentId);
      // A null fetch result yields false and leaves the list manager untouched; this Boolean is
      // the loader's result.
      Boolean success = content != null;

      if(success) {
         com.linecorp.linekeep.util.ServiceLocator locator = com.linecorp.linekeep.util.ServiceLocator.getInstance();
         locator.get(com.linecorp.linekeep.ui.ContentListManager.class).putContent(content.getClientId(), content);
      }

      return success;
   }

   public ContentRefreshLoader(Activity activity, String contentId) {
      super(activity);

      this.contentId = contentId;
   }
}
