/*
 * A tag-search list row that shows one tag name. bind fills the row from a model item, and a click
 * reports the name and the tag id kept from the last bind to the SearchTagListener. Holders are
 * reused across items, so fields that bind does not touch keep their earlier values.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.model.KeepSearchTagItem;
import com.linecorp.linekeep.model.KeepTagItem;
import com.linecorp.linekeep.ui.search.SearchTagListener;
import com.linecorp.linekeep.util.KeepUiUtils;

public final class SearchTagViewHolder extends KeepItemViewHolder
{
    final View divider;
    /**
     * Set only when a KeepSearchTagItem is bound. Otherwise it keeps the value from the holder's
     * previous bind, or 0 if none.
     */
    int tagId;
    TextView tagTextView;
    TextView countTextView;
    SearchTagListener listener;
    
    public SearchTagViewHolder(final ViewGroup viewGroup, final KeepItemListener keepItemListener) {
        super(inflateLayout(LayoutIds2.keep_activity_search_tag_list_item, viewGroup), keepItemListener);
        this.tagTextView = (TextView)this.getItemView().findViewById(ResourceIds.keep_search_tag_list_item_tag_textview);
        this.countTextView = (TextView)this.getItemView().findViewById(ResourceIds.keep_search_tag_list_item_count_textview);
        this.divider = this.getItemView().findViewById(ResourceIds.keep_recycler_view_list_item_divider);
        // Throws ClassCastException unless the listener is a SearchTagListener or null; a null
        // listener makes clicks do nothing.
        this.listener = (SearchTagListener)keepItemListener;
    }
    
    @Override
    public final void bind(final KeepItemModel item) {
        if (item instanceof KeepSearchTagItem) {
            // Relies on KeepSearchTagItem also being a KeepTagItem; any other object would make
            // this cast throw.
            final KeepTagItem tagItem = (KeepTagItem)item;
            this.tagId = tagItem.getTagId();
            this.tagTextView.setText(tagItem.getName());
            if (tagItem.hasDivider()) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a row without a divider takes up no
                // space for it.
                this.divider.setVisibility(0);
            }
            else {
                this.divider.setVisibility(8);
            }
        }
        else {
            // Other items set only the text, so the divider keeps its visibility from an earlier
            // bind.
            this.tagTextView.setText(item.getName());
        }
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
            // Sends the displayed text, passed through stripPrefix with "#", together with the
            // tagId from the last bind.
            this.listener.onTagClick(KeepUiUtils.stripPrefix(this.tagTextView.getText().toString(), "#"), this.tagId);
        }
    }
    
    @Override
    public final boolean onLongClick(final View view) {
        return true;
    }
}
