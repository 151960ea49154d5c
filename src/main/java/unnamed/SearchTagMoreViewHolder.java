/*
 * A tag-search list row that shows a "more" label and, when clicked, hands that label to the
 * SearchTagListener. Its content comes entirely from the layout, so binding and the dimming hooks
 * do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.ui.search.SearchTagListener;

public final class SearchTagMoreViewHolder extends KeepItemViewHolder
{
    TextView moreTextView;
    SearchTagListener listener;
    ViewGroup dividerLayout;
    
    public SearchTagMoreViewHolder(final ViewGroup viewGroup, final KeepItemListener keepItemListener) {
        super(inflateLayout(LayoutIds2.keep_activity_search_tag_more_list_item, viewGroup), keepItemListener);
        this.dividerLayout = (ViewGroup)this.getItemView().findViewById(ResourceIds.keep_search_tag_divider_list_item_layout);
        this.moreTextView = (TextView)this.getItemView().findViewById(ResourceIds.keep_search_tag_divider_list_item_more_textview);
        // Prefixes the layout's own text once per holder, so "more" becomes "+ more". onClick
        // later sends this prefixed text, not the original.
        this.moreTextView.setText("+ " + this.moreTextView.getText());
        // Throws ClassCastException unless the listener is a SearchTagListener or null; a null
        // listener makes clicks do nothing.
        this.listener = (SearchTagListener)keepItemListener;
    }
    
    @Override
    public final void bind(final KeepItemModel item) {
    }
    
    @Override
    protected final void onDimmedShown(final KeepItemModel item) {
    }
    
    @Override
    protected final void onDimmedHidden(final KeepItemModel item) {
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.listener != null) {
            this.listener.onMoreTagClick(this.moreTextView.getText());
        }
    }
    
    @Override
    public final boolean onLongClick(final View view) {
        // Consumes long presses without acting on them.
        return true;
    }
}
