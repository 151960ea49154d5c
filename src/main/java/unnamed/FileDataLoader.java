/*
 * Builds the file viewer model for one content item. The base ItemLoader fills the source URI,
 * title and subtitle; this loader then adds the item's local file URI and, when it is absent, the
 * RTS result fetched through ObsKeepClient. Both createModel and load route through buildModel, so
 * a direct call and a background load produce the same model.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.linecorp.linekeep.model.FileViewerModel;
import com.linecorp.linekeep.util.ServiceLocator;

import java.io.IOException;

import jp.quatenex.line.androig.obs.model.RTSResult;

public final class FileDataLoader extends ItemLoader<FileViewerModel> {
   private ObsKeepClient fileDataHelper;
   ThumbnailManager dataService;

   @Override
   protected final FileViewerModel createModel() throws InstantiationException {
      return this.buildModel();
   }

   @Override
   protected final Object load() throws InstantiationException {
      return this.buildModel();
   }

   public FileDataLoader(Activity activity, String contentId) {
      super(activity, contentId);
      this.fileDataHelper = ServiceLocator.getInstance().get(ObsKeepClient.class);
      this.dataService = ServiceLocator.getInstance().get(ThumbnailManager.class);
   }

   @Override
   protected final Class<FileViewerModel> getModelType() {
      return FileViewerModel.class;
   }

   private FileViewerModel buildModel() throws InstantiationException {
      // Calls the base createModel explicitly, because this class's own createModel override leads
      // back into buildModel and would recurse.
      FileViewerModel model = (FileViewerModel) super.createModel();
      model.setFileUri(this.getContentItem().getLocalSourceUri());
      // The RTS result is fetched only when the model has none yet, and an IOException stores null
      // instead of failing the load.
      if (model.getRtsResult() == null) {
         // Without a content item or content id, the whole model is dropped and the method returns
         // null.
         if (this.getContentItem() != null && !TextUtils.isEmpty(this.getContentItem().getContentId())) {
            try {
               model.setRtsResult(ObsKeepClient.getRtsInfo(this.getContentItem()));
            } catch (IOException e) {
               model.setRtsResult((RTSResult) null);
            }
         } else {
            this.getContentItem();
            TextUtils.isEmpty(this.getContentItem().getContentId());
            model = null;
         }
      }

      return model;
   }
}
