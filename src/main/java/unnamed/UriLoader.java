/*
 * Builds the media viewer model for one content item: the base ItemLoader fills the shared fields,
 * and this loader adds the media URI read live from the list manager's first item.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.linecorp.linekeep.model.MediaViewerModel;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ServiceLocator;

public final class UriLoader extends ItemLoader<MediaViewerModel> {

   ThumbnailManager dataService;

   @Override
   protected final MediaViewerModel createModel() throws InstantiationException {
      return this.buildModel();
   }

   @Override
   protected final Object load() throws InstantiationException {
      return this.buildModel();
   }

   public UriLoader(Activity activity, String contentId) {
      super(activity, contentId);
      this.listManager = ServiceLocator.getInstance().get(ContentListManager.class);
      this.dataService = ServiceLocator.getInstance().get(ThumbnailManager.class);
   }

   @Override
   protected final Class<MediaViewerModel> getModelType() {
      return MediaViewerModel.class;
   }

   private MediaViewerModel buildModel() throws InstantiationException {
      // Calls the base createModel explicitly, because the override above leads back here and
      // would otherwise recurse.
      MediaViewerModel model = (MediaViewerModel) super.createModel();
      Uri uri = this.getContentItem().getLocalSourceUri();
      // The media URI is set only when this comparison passes; otherwise the model keeps whatever
      // media URI it was created with.
      if (uri != null && !uri.equals(Uri.parse(""))) {
         model.setMediaUri(uri);
      }

      return model;
   }
}
