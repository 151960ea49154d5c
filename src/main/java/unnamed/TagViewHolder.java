package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;

/**
 * Row of the tag list: the tag's name after a '#'. A tap reports the tag's key to the listener.
 */
final class TagViewHolder extends KeepViewHolderBase {
   private final TextView tagView;

   public TagViewHolder(ViewGroup parent, KeepItemListener listener) {
      super(inflateLayout(LayoutIds2.keep_fragment_listview_tag_item, parent), listener);
      this.tagView = (TextView) this.getItemView().findViewById(ResourceIds.keep_list_item_tag_view);
   }

   @Override
   public final void bind(KeepItemModel item) {
      super.bind(item);
      if (this.tagView != null) {
         String name = item.getName();
         this.tagView.setText(name != null ? "#" + name : "");
      }
   }
}
