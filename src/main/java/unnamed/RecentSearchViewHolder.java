package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;

/**
 * Row of the recent searches: the query text and a delete button. A tap on the row or on the
 * delete button reports the query's key to the listener with the view tapped, so the listener
 * tells "search again" from "delete" by the view's id.
 */
final class RecentSearchViewHolder extends KeepViewHolderBase {
   private final TextView queryView;
   private final View deleteButton;

   public RecentSearchViewHolder(ViewGroup parent, KeepItemListener listener) {
      super(inflateLayout(LayoutIds2.keep_activity_search_recent_query, parent), listener);
      this.queryView = (TextView) this.getItemView().findViewById(ResourceIds.keep_activity_search_recent_query_textview);
      this.deleteButton = this.getItemView().findViewById(ResourceIds.keep_activity_search_recent_query_delete_button_layout);
      if (this.deleteButton != null) {
         this.deleteButton.setOnClickListener(this);
      }
   }

   @Override
   public final void bind(KeepItemModel item) {
      super.bind(item);
      if (this.queryView != null) {
         CharSequence text = item.getText();
         this.queryView.setText(text != null ? text : item.getKey());
      }
   }

   @Override
   public final boolean onLongClick(View v) {
      return true;
   }
}
