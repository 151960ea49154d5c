/*
 * Base for viewer loaders keyed by a content id. The constructor gets the shared
 * ContentListManager and takes one snapshot of the content. load creates a reflected instance of
 * the subclass's getModelType and fills its source URI, title and subtitle from that snapshot.
 * getContentItem instead reads the first item from the list manager live on each call, which
 * subclasses use for their extra fields.
 */
package unnamed;

import android.app.Activity;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.model.ContentViewerModel;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;

abstract class ItemLoader<T extends ContentViewerModel> extends ContentLoader {
   private final String contentId;
   ContentListManager listManager;
   private KeepContentDTO content;

   @Override
   protected Object load() throws InstantiationException {
      return createModel();
   }

   public ItemLoader(Activity activity, String contentId) {
      super(activity);
      this.contentId = contentId;
      this.listManager = ServiceLocator.getInstance().get(ContentListManager.class);
      // The content is read once here, so later changes in the list manager don't reach
      // createModel's title and subtitle; a missing entry leaves this field null.
      this.content = this.listManager.getContent(this.contentId);
   }

   protected final KeepContentItemDTO getContentItem() {
      return this.listManager.getFirstItem(this.contentId);
   }

   protected T createModel() throws InstantiationException {
      T model = this.instantiateModel();
      model.setSourceUri(this.content.getFirstItem().getLocalSourceUri());
      model.setTitle(KeepUiUtils.getViewerTitle(this.content));
      model.setSubtitle(KeepUiUtils.getViewerSubtitle(this.content));
      return model;
   }

   private T instantiateModel() throws InstantiationException {
      try {
         // This needs an accessible no-argument constructor on the model type. Each reflection
         // failure is rethrown as InstantiationException, so callers of load handle a single
         // checked type.
         return this.getModelType().newInstance();
      } catch (NullPointerException e) {
         throw new InstantiationException("This loader did not implement getInstanceType() method.");
      } catch (InstantiationException e) {
         throw new InstantiationException("The type " + this.getModelType() + " does not have any default constructor.");
      } catch (IllegalAccessException e) {
         throw new InstantiationException("The type " + this.getModelType() + " does not have any default constructor.");
      }
   }

   protected abstract Class<T> getModelType();
}
