/*
 * Builds the viewer model for one stored content item through ItemLoader, which instantiates a
 * ContentViewerModel and fills its shared fields.
 */
package unnamed;

import android.app.Activity;

import com.linecorp.linekeep.model.ContentViewerModel;

public final class ContentItemLoader extends ItemLoader<ContentViewerModel> {
   public ContentItemLoader(Activity activity, String contentId) {
      super(activity, contentId);
   }

   @Override
   protected final Class<ContentViewerModel> getModelType() {
      return ContentViewerModel.class;
   }
}
