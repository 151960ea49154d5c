/*
 * Section header row for the list: it shows the item's header data as its title and has no click
 * listener.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;

final class ListHeaderViewHolder extends KeepViewHolderBase {
   private final TextView titleView;

   public ListHeaderViewHolder(ViewGroup parent) {
      super(inflateLayout(LayoutIds2.keep_fragment_listview_header_item, parent), null);
      this.titleView = (TextView) this.getItemView().findViewById(ResourceIds.keep_list_item_header_title_textview);
   }

   @Override
   public final void bind(KeepItemModel item) {
      super.bind(item);
      TextView view = this.titleView;
      Object header = item.getHeaderData();
      CharSequence text;
      // When header data is present it must be a String, or the cast throws. A null value shows
      // empty text, so a recycled header does not keep its old title.
      if (header != null) {
         text = (String) header;
      } else {
         text = "";
      }

      view.setText(text);
   }
}
