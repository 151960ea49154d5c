/*
 * Binds a category heading row in which the heading text and the empty-state view take turns: one
 * is VISIBLE while the other is GONE. No listener is passed, taps do nothing and long presses are
 * consumed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;

/**
 * Category heading in the tag search list. The heading text is the item's header data (a String);
 * with none, the empty view shows instead. Headings take no taps.
 */
final class TagSearchCategoryViewHolder extends KeepViewHolderBase {
   private final TextView categoryView;
   private final View emptyView;

   public TagSearchCategoryViewHolder(ViewGroup parent) {
      super(inflateLayout(LayoutIds2.keep_activity_search_tag_category_list_item, parent), null);
      // Either view may be missing from the inflated layout, so bind checks each one for null
      // before using it.
      this.categoryView = (TextView) this.getItemView().findViewById(ResourceIds.keep_search_tag_list_item_tag_category);
      this.emptyView = this.getItemView().findViewById(ResourceIds.keep_search_tag_list_item_tag_category_empty_view);
   }

   @Override
   public final void bind(KeepItemModel item) {
      super.bind(item);
      Object header = item.getHeaderData();
      String text = header != null ? header.toString() : null;
      // An empty string counts as no heading, the same as null header data; for example, a header
      // of "" hides the category view and shows the empty view.
      boolean empty = text == null || text.length() == 0;
      if (this.categoryView != null) {
         this.categoryView.setText(empty ? "" : text);
         this.categoryView.setVisibility(empty ? View.GONE : View.VISIBLE);
      }
      if (this.emptyView != null) {
         this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
      }
   }

   @Override
   public final void onClick(View v) {
   }

   @Override
   public final boolean onLongClick(View v) {
      // Returning true marks the long press as handled, so nothing else reacts to it.
      return true;
   }
}
