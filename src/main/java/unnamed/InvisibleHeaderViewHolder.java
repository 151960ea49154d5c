/*
 * Holder that inflates the invisible header layout and only records the bound item.
 */
package unnamed;

import android.view.ViewGroup;

import com.linecorp.linekeep.model.KeepItemModel;

final class InvisibleHeaderViewHolder extends KeepViewHolderBase
{
    public InvisibleHeaderViewHolder(final ViewGroup parent) {
        // The null listener means clicks reach no callback.
        super(inflateLayout(LayoutIds2.keep_fragment_listview_invisible_header_item, parent), null);
    }
    
    @Override
    public final void bind(final KeepItemModel item) {
        super.bind(item);
    }
}
