/*
 * Shows one saved text item in the list, placing its title and its date in two text views found in
 * the inflated row. bind fills both views and then builds the row's spoken description from their
 * new contents. The dimmed callbacks swap both views between two pairs of text styles. The
 * constructor that takes a layout id lets a subclass reuse this binding with a row layout of its
 * own, as long as that layout has the same view ids.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.util.KeepUiUtils;

/**
 * A kept text in the list: the text itself and its date, with its own text styles while dimmed.
 */
class ListTextViewHolder extends KeepItemViewHolder {
    final TextView textView;
    final TextView dateView;

    public ListTextViewHolder(ViewGroup parent, KeepItemListener listener) {
        this(parent, listener, LayoutIds2.keep_fragment_listview_text_item);
    }

    /**
     * The layout must contain both text view ids and the root layout id, because the lookups below
     * cast their results directly to the view fields.
     */
    ListTextViewHolder(ViewGroup parent, KeepItemListener listener, int layoutId) {
        super(inflateLayout(layoutId, parent), listener);
        this.textView = (TextView) this.getItemView().findViewById(ResourceIds.keep_list_item_text_textview);
        this.dateView = (TextView) this.getItemView().findViewById(ResourceIds.keep_list_item_date_textview);
        this.setAccessibilityView(ViewUtils.findView(this.getItemView(), ResourceIds.keep_list_item_text_root_layout));
    }

    @Override
    public void bind(KeepItemModel item) {
        // super.bind runs first, so the base class's binding is in place before the texts are
        // replaced.
        super.bind(item);
        this.textView.setText(item.getTitle());
        this.dateView.setText(KeepUiUtils.getDateText(item, this.getSelectionMode()));
        // Runs after both setText calls, so it reads the texts just set. The label, the text and
        // the date are joined with no separator between them.
        this.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_text) + this.textView.getText() + this.dateView.getText());
    }

    @Override
    protected final void onDimmedShown(KeepItemModel item) {
        super.onDimmedShown(item);
        this.textView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_title03);
        this.dateView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_date04);
    }

    @Override
    protected final void onDimmedHidden(KeepItemModel item) {
        super.onDimmedHidden(item);
        this.textView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_title01);
        this.dateView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_date02);
    }
}
